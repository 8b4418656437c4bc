package com.torratra.astute.guardian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.torratra.astute.guardian.R;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Shows the splash layout for SPLASH_TIME_OUT milliseconds, then opens either the main screen or
 * the login screen.
 */
public class SplashScreen extends Activity {

    // Splash screen timer
    private static int SPLASH_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The handler is created in onCreate on the main thread, so run() executes on the UI
        // thread after 3000 ms, which is 3 seconds.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Open the main screen if stored users exist, otherwise the login screen

                ArrayList userDataList = (ArrayList) Paper.book()
                        .read(getString(R.string.user_data_list_db));
                // read returns null when nothing is stored under the key, and that case goes to
                // login just like an empty list.
                if(userDataList!=null && userDataList.size()>0){

                    Intent i = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(i);
                }
                else {
                    Intent i = new Intent(SplashScreen.this, LoginActivity.class);
                    startActivity(i);
                }

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
