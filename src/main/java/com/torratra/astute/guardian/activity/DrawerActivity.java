/*
 * Shared base for drawer screens. A subclass calls setupDrawer after setContentView to wire the
 * toolbar, the drawer toggle and the item listener. After that, back presses, the options menu and
 * drawer selections are handled here. Navigation always replaces the whole task with the chosen
 * screen, and logout clears the stored login first.
 */
package com.torratra.astute.guardian.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;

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
 * The navigation drawer that the newer screens share: the toolbar with its drawer toggle, back
 * closing an open drawer first, and each drawer item routed as on the other drawer screens.
 */
public abstract class DrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * This is the same preferences file name that LoginActivity writes the token and the active
     * student to.
     */
    public static final String MyPREFERENCES = "UserInformation";

    /**
     * Call after setContentView with a layout that holds toolbar, drawer_layout and nav_view.
     */
    protected void setupDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and animates it as the drawer opens and
        // closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // drawer_layout is looked up on every press, so the layout must keep that id.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed without doing anything.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;
        if (id == R.id.nav_home) {
            // The int extra "tag" is read by MainActivity to pick its fragment; here 0 means home
            // and 1 means students.
            intent = new Intent(this, MainActivity.class).putExtra("tag", 0);
        } else if (id == R.id.nav_students) {
            intent = new Intent(this, MainActivity.class).putExtra("tag", 1);
        } else if (id == R.id.nav_routine) {
            // The tags given to RoutineActivity and AttendanceActivity are not read by those
            // classes.
            intent = new Intent(this, RoutineActivity.class).putExtra("tag", 2);
        } else if (id == R.id.nav_result) {
            intent = new Intent(this, ResultsActivity.class);
        } else if (id == R.id.nav_attendance) {
            intent = new Intent(this, AttendanceActivity.class).putExtra("tag", 3);
        } else if (id == R.id.nav_notice_board) {
            intent = new Intent(this, NoticeBoardActivity.class);
        } else if (id == R.id.nav_latest_news) {
            intent = new Intent(this, LatestNewsActivity.class);
        } else if (id == R.id.nav_upcoming_events) {
            intent = new Intent(this, UpcomingEventsActivity.class);
        } else if (id == R.id.nav_class_teacher) {
            intent = new Intent(this, ClassTeacherActivity.class);
        } else if (id == R.id.nav_sms_history) {
            intent = new Intent(this, SmsHistoryNewActivity.class);
        } else if (id == R.id.nav_text_books) {
            intent = new Intent(this, MainActivity.class).putExtra("tag", 5);
        } else if (id == R.id.nav_myprofile) {
            intent = new Intent(this, UserProfileActivity.class);
        } else if (id == R.id.nav_logout) {
            // As on the other drawer screens, the stored user info object and the token are removed.
            SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
            // commit writes synchronously, so the token is gone before LoginActivity starts.
            preferences.edit().remove("userBasicInfoResultObject").remove("tokenKey").commit();
            intent = new Intent(this, LoginActivity.class);
        } else if (id == R.id.nav_about_us) {
            intent = new Intent(this, AboutusActivity.class);
        } else if (id == R.id.nav_fees) {
            intent = new Intent(this, FeesActivity.class);
        }
        // An id that matches no branch starts nothing but still returns true.
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK removes every earlier screen, so back from the new
            // screen leaves the app instead of returning here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }
}
