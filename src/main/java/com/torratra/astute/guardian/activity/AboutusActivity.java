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
 * Screen that shows the installed app version, with the same navigation drawer as the other
 * screens.
 */
public class AboutusActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private TextView appVersionTextView;
    public String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        this.appVersionTextView = (TextView) findViewById(R.id.appVersionTextView);
        try {
            // The version name is read from the installed package. On NameNotFoundException the
            // field stays null, and the label then reads "App Version: null".
            this.versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView textView = this.appVersionTextView;
        textView.setText("App Version: " + this.versionName);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only with the drawer closed does back leave the
        // screen.
        if (drawer.isDrawerOpen((int) GravityCompat.START)) {
            drawer.closeDrawer((int) GravityCompat.START);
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
        // The settings item is consumed here and does nothing else.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // nav_home is tested in its own if, outside the else-if chain. The ids are distinct, so at
        // most one branch still starts an activity.
        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            // The "tag" extra tells MainActivity which destination was chosen: 0 for home, 1 for
            // students, 5 for text books. Routine and attendance pass 2 and 3 to their own
            // screens.
            intent.putExtra("tag", 0);
            // 268468224 is Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, and every
            // navigation intent here sets the same value.
            intent.setFlags(268468224);
            startActivity(intent);
        }
        if (id == R.id.nav_students) {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.putExtra("tag", 1);
            intent2.setFlags(268468224);
            startActivity(intent2);
        } else if (id == R.id.nav_routine) {
            Intent intent3 = new Intent(this, RoutineActivity.class);
            intent3.putExtra("tag", 2);
            intent3.setFlags(268468224);
            startActivity(intent3);
        } else if (id == R.id.nav_result) {
            Intent intent4 = new Intent(this, ResultsActivity.class);
            intent4.setFlags(268468224);
            startActivity(intent4);
        } else if (id == R.id.nav_attendance) {
            Intent intent5 = new Intent(this, AttendanceActivity.class);
            intent5.putExtra("tag", 3);
            intent5.setFlags(268468224);
            startActivity(intent5);
        } else if (id == R.id.nav_notice_board) {
            Intent intent6 = new Intent(this, NoticeBoardActivity.class);
            intent6.setFlags(268468224);
            startActivity(intent6);
        } else if (id == R.id.nav_latest_news) {
            Intent intent7 = new Intent(this, LatestNewsActivity.class);
            intent7.setFlags(268468224);
            startActivity(intent7);
        } else if (id == R.id.nav_upcoming_events) {
            Intent intent8 = new Intent(this, UpcomingEventsActivity.class);
            intent8.setFlags(268468224);
            startActivity(intent8);
        } else if (id == R.id.nav_class_teacher) {
            Intent intent9 = new Intent(this, ClassTeacherActivity.class);
            intent9.setFlags(268468224);
            startActivity(intent9);
        } else if (id == R.id.nav_sms_history) {
            Intent intent10 = new Intent(this, SmsHistoryNewActivity.class);
            intent10.setFlags(268468224);
            startActivity(intent10);
        } else if (id == R.id.nav_text_books) {
            Intent intent11 = new Intent(this, MainActivity.class);
            intent11.putExtra("tag", 5);
            intent11.setFlags(268468224);
            startActivity(intent11);
        } else if (id == R.id.nav_myprofile) {
            Intent intent12 = new Intent(this, UserProfileActivity.class);
            intent12.setFlags(268468224);
            startActivity(intent12);
        } else if (id == R.id.nav_logout) {
            // Logout removes the stored user info object and the token. commit() writes
            // synchronously, before LoginActivity is started.
            SharedPreferences.Editor editor = getSharedPreferences("UserInformation", 0).edit();
            editor.remove("userBasicInfoResultObject").remove("tokenKey").commit();
            Intent intent13 = new Intent(this, LoginActivity.class);
            intent13.setFlags(268468224);
            startActivity(intent13);
        } else if (id == R.id.nav_about_us) {
            // Choosing About us from this screen starts a fresh instance of it.
            Intent intent14 = new Intent(this, AboutusActivity.class);
            intent14.setFlags(268468224);
            startActivity(intent14);
        } else if (id == R.id.nav_fees) {
            Intent intent15 = new Intent(this, FeesActivity.class);
            intent15.setFlags(268468224);
            startActivity(intent15);
        }
        // Always returns true, so the tapped item is shown as selected.
        return true;
    }
}
