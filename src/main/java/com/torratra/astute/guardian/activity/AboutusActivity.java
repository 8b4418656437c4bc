/*
 * Shows the installed app's version name under a toolbar with a navigation drawer, and sends
 * drawer selections to other screens. onCreate wires the toolbar and drawer toggle and registers
 * this activity as the drawer's item listener. It then reads the version from the package manager
 * into versionName before writing it to the label. onNavigationItemSelected starts the chosen
 * screen as the root of a fresh task, and its logout branch first removes stored login keys.
 */
package com.torratra.astute.guardian.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;

/**
 * Serves as its own drawer listener, so drawer taps arrive in onNavigationItemSelected below.
 */
public class AboutusActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private TextView appVersionTextView;
    /**
     * Filled in onCreate and stays null if the package lookup fails; the label then reads "App
     * Version: null", because string concatenation prints a null reference that way.
     */
    public String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar so the toolbar's home icon opens and closes
        // it; syncState sets the icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        this.appVersionTextView = (TextView) findViewById(R.id.appVersionTextView);
        try {
            // Looks up this app's own package with no extra flags and takes the version string
            // declared for the installed build.
            this.versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the stack trace is logged and onCreate carries on to set the
            // label.
            e.printStackTrace();
        }
        this.appVersionTextView.setText("App Version: " + this.versionName);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start-side drawer, and only with the drawer shut falls through
        // to the default, which finishes this screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu into the toolbar; returning true makes the menu shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is reported as handled but triggers nothing; other items go to the
        // default handling.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch builds an explicit intent for one screen; some add an int "tag" extra, with
        // 0, 1 and 5 for MainActivity, 2 for the routine screen and 3 for attendance.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 0);
            // Every navigation intent here sets the same flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // With NEW_TASK and CLEAR_TASK the current task, this screen included, is cleared
            // before the target starts, so Back from the target leaves the app instead of
            // returning here.
            startActivity(intent);
        }
        if (id == R.id.nav_students) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_routine) {
            Intent intent = new Intent(this, RoutineActivity.class);
            intent.putExtra("tag", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_result) {
            Intent intent = new Intent(this, ResultsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_attendance) {
            Intent intent = new Intent(this, AttendanceActivity.class);
            intent.putExtra("tag", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_notice_board) {
            Intent intent = new Intent(this, NoticeBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_latest_news) {
            Intent intent = new Intent(this, LatestNewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_upcoming_events) {
            Intent intent = new Intent(this, UpcomingEventsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_class_teacher) {
            Intent intent = new Intent(this, ClassTeacherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_sms_history) {
            Intent intent = new Intent(this, SmsHistoryNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_text_books) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 5);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_myprofile) {
            Intent intent = new Intent(this, UserProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_logout) {
            // Logout removes the stored user info object and the token. commit() writes
            // synchronously, before LoginActivity is started.
            SharedPreferences.Editor editor = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
            editor.remove("userBasicInfoResultObject").remove("tokenKey").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_about_us) {
            // Choosing this same screen again clears the task and recreates it, which reads the
            // version afresh.
            Intent intent = new Intent(this, AboutusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_fees) {
            Intent intent = new Intent(this, FeesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Returning true shows the tapped item as the selected one in the drawer.
        return true;
    }
}
