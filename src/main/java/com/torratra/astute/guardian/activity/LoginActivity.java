/*
 * Handles PIN login in two asynchronous steps. getPin sends the campus code, user id and mobile
 * number, and shows the PIN field on success. login sends the campus code, user id and PIN, and on
 * success calls saveStudent, then opens MainActivity and finishes this screen. saveStudent writes
 * the active student's token and JSON to shared preferences and merges the student into the list
 * kept in Paper.
 */
package com.torratra.astute.guardian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.torratra.astute.guardian.model.UserInfoResponse;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PIN login. Campus code, user id and mobile number ask the server for a PIN, which it sends by
 * SMS; the PIN then logs the student in. The student is stored as the rest of the app reads it
 * and the main screen opens. Also used to add another student.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * This matches DrawerActivity.MyPREFERENCES, so both classes read and write the same
     * preferences file.
     */
    public static final String MyPREFERENCES = "UserInformation";
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    EditText campusCodeEditText, userIdEditText, mobileNumberEditText, pinEditText;
    LinearLayout pinLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        campusCodeEditText = findViewById(R.id.campusCodeEditText);
        userIdEditText = findViewById(R.id.userIdEditText);
        mobileNumberEditText = findViewById(R.id.mobileNumberEditText);
        pinEditText = findViewById(R.id.pinEditText);
        pinLayout = findViewById(R.id.pinLayout);
        Button getPinButton = findViewById(R.id.getPinButton);
        Button loginButton = findViewById(R.id.loginButton);

        getPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPin();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void getPin() {
        // Field values are read when the button is pressed, and text() trims each one.
        userApiService.GetPin(text(campusCodeEditText), text(userIdEditText), text(mobileNumberEditText))
                .enqueue(new Callback<UserInfoResponse>() {
                    @Override
                    public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                        if (response.isSuccessful()) {
                            UserInfoResponse pinResponse = response.body();
                            // The PIN field appears once the server has sent the SMS.
                            if (pinResponse.getIsSuccess()) {
                                pinLayout.setVisibility(View.VISIBLE);
                            }
                            // The server's message is toasted whether or not the PIN was sent.
                            Toast.makeText(LoginActivity.this, pinResponse.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void login() {
        // The campus code and user id are read again here, so any edit made after asking for the
        // PIN is what gets sent.
        userApiService.GetToken(text(campusCodeEditText), text(userIdEditText), text(pinEditText))
                .enqueue(new Callback<UserInfoResponse>() {
                    @Override
                    public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                        if (response.isSuccessful()) {
                            UserInfoResponse tokenResponse = response.body();
                            if (tokenResponse.getIsSuccess()) {
                                // The student is saved before MainActivity starts, because the
                                // next screens read the token from preferences.
                                saveStudent(tokenResponse.getResult());
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // finish takes login off the back stack, so back from the main
                                // screen does not return here.
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, tokenResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Makes the student the active one in "UserInformation" and adds it to the saved students,
     * replacing an entry with the same student unique code.
     */
    private void saveStudent(UserBasicInfoResult student) {
        // commit is synchronous, so the token and the student JSON are written before MainActivity
        // is started.
        sharedpreferences.edit()
                .putString("tokenKey", student.getTokenKey())
                .putString("userBasicInfoResultObject", new Gson().toJson(student))
                .commit();
        // The Paper key comes from a string resource; anything reading the saved students has to
        // use the same resource.
        String key = getString(R.string.user_data_list_db);
        // Paper returns null for a key that has never been written, which happens on the first
        // login.
        ArrayList<UserBasicInfoResult> students = Paper.book().read(key);
        if (students == null) {
            students = new ArrayList<>();
        }
        int index = -1;
        // The search is linear and matches the first entry with an equal student unique code.
        for (int i = 0; i < students.size(); i++) {
            if (students.get(i).getStudentUniqueCode().equals(student.getStudentUniqueCode())) {
                index = i;
                break;
            }
        }
        // Replacing in place keeps the list order and avoids duplicates. For example, [A, B] plus
        // a new login as A gives [A', B], while a login as C gives [A, B, C].
        if (index >= 0) {
            students.set(index, student);
        } else {
            students.add(student);
        }
        // The whole list is written back under the same key each time.
        Paper.book().write(key, students);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
