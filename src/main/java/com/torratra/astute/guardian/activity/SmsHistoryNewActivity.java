/*
 * Shows the guardian's SMS history in a RecyclerView and hosts the app's navigation drawer.
 * onCreate wires the toolbar, drawer toggle and navigation listener, reads the saved token, then
 * getSmsData requests page 0 with 10 items. A successful reply with entries goes to
 * loadAdapterData, while an empty one shows a "No Sms History Found" message instead.
 * onNavigationItemSelected maps each drawer entry to an activity started in a fresh task, and the
 * logout entry first clears the stored session keys.
 */
package com.torratra.astute.guardian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.adapter.SmsHistoryAdapter;
import com.torratra.astute.guardian.model.SmsHistory;
import com.torratra.astute.guardian.model.SmsHistoryResultList;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the drawer's item listener in onCreate, so drawer taps reach
 * onNavigationItemSelected.
 */
public class SmsHistoryNewActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String MyPREFERENCES = "UserInformation";
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    private TextView noDataFoundTextView;
    private RecyclerView recyclerView;
    private SmsHistoryAdapter smsHistoryAdapter;
    /**
     * Holds the list from the last successful reply; loadAdapterData hands this same list object
     * to the adapter.
     */
    private  List<SmsHistoryResultList> smsHistoryResultLists=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the main menu
        // on it.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer when
        // tapped; the two strings describe those states for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the icon to match whether the drawer is open right now.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Read before getSmsData, which takes the token from these preferences.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();

        noDataFoundTextView = findViewById(R.id.noDataFoundTextView);
        recyclerView = findViewById(R.id.recycler_view_sms_history);
        // Called last, so noDataFoundTextView and recyclerView are already found when the reply
        // arrives.
        getSmsData();
    }

    private void getSmsData() {
        String token= sharedpreferences.getString("tokenKey","");
        // Only the first page is asked for: page index 0 with 10 entries per page, so entries
        // after the tenth are not requested.
        int currentPage = 0;
        int itemPerPage = 10;
        Call<SmsHistory> call = userApiService.GetSmsHistory(token, currentPage, itemPerPage);
        call.enqueue(new Callback<SmsHistory>() {
            @Override
            public void onResponse(Call<SmsHistory> call, Response<SmsHistory> response) {
                // A non-2xx reply shows nothing: no toast, no message and no list.
                if (response.isSuccessful()) {
                    SmsHistory smsHistory = response.body();
                    if (smsHistory.getIsSuccess()) {
                        smsHistoryResultLists = smsHistory.getResultList();
                        // An empty list leaves the RecyclerView without an adapter and puts the
                        // message in the text view instead.
                        if (smsHistoryResultLists.size() == 0) {
                            noDataFoundTextView.setText("No Sms History Found");
                        } else {
                            loadAdapterData();
                        }

                    } else {
                        Log.e("Error ", " not found::::>>>>");
                        // The server answered but marked the request as failed, and the user sees
                        // this as a toast.
                        Toast.makeText(getApplicationContext(), "SMS data not found ", Toast.LENGTH_LONG).show();
                    }
                }
            }

            // A failure shows a toast and the list stays empty.
            @Override
            public void onFailure(Call<SmsHistory> call, Throwable t) {
                Toast.makeText(SmsHistoryNewActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a new SmsHistoryAdapter over smsHistoryResultLists with a vertical
     * LinearLayoutManager and sets it on the RecyclerView; getSmsData calls it only after the list
     * has been replaced and found non-empty.
     */
    public void loadAdapterData(){
        Log.e("smsHistoryResultLists", ":" + smsHistoryResultLists.size());
        smsHistoryAdapter = new SmsHistoryAdapter(this,smsHistoryResultLists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(smsHistoryAdapter);
        smsHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // shut.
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

        int id = item.getItemId();

        // The settings item is reported as handled but does nothing.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home is tested by a separate if, then the else-if chain below still runs; that chain has
        // no home branch, so only one screen starts.
        if (id == R.id.nav_home) {
            Intent i = new Intent(SmsHistoryNewActivity.this, MainActivity.class);
            i.putExtra("tag", 0);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // Back from the new screen does not return here; every branch below uses the same
            // pair.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }

        if (id == R.id.nav_students) {
            Intent i = new Intent(SmsHistoryNewActivity.this, MainActivity.class);
            // MainActivity gets "tag" 0 for home, 1 for students and 5 for text books; routine
            // gets 2 and attendance 3, while the other targets get no tag.
            i.putExtra("tag", 1);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_routine) {
            Intent i = new Intent(SmsHistoryNewActivity.this, RoutineActivity.class);
            i.putExtra("tag", 2);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_result) {
            Intent i = new Intent(SmsHistoryNewActivity.this, ResultsActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_attendance) {
            Intent i = new Intent(SmsHistoryNewActivity.this, AttendanceActivity.class);
            i.putExtra("tag", 3);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_notice_board) {
            Intent i = new Intent(SmsHistoryNewActivity.this, NoticeBoardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_latest_news) {
            Intent i = new Intent(SmsHistoryNewActivity.this, LatestNewsActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_upcoming_events) {
            Intent i = new Intent(SmsHistoryNewActivity.this, UpcomingEventsActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_class_teacher) {
            Intent i = new Intent(SmsHistoryNewActivity.this, ClassTeacherActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_sms_history) {
            // Relaunches this same screen in a cleared task, which starts a new fetch of page 0.
            Intent i = new Intent(SmsHistoryNewActivity.this, SmsHistoryNewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_text_books) {
            Intent i = new Intent(SmsHistoryNewActivity.this, MainActivity.class);
            i.putExtra("tag", 5);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_myprofile) {
            Intent i = new Intent(SmsHistoryNewActivity.this, UserProfileActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_logout) {
            // Logout removes "userBasicInfoResultObject" and "tokenKey"; the other stored values
            // are kept.
            SharedPreferences pref = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("userBasicInfoResultObject");
            editor.remove("tokenKey");
            // commit writes synchronously, so the keys are gone from storage before LoginActivity
            // starts.
            editor.commit();

            // Login opens in a cleared task, so Back cannot reach screens that used the removed
            // token.
            Intent i = new Intent(SmsHistoryNewActivity.this, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_about_us) {
            Intent i = new Intent(SmsHistoryNewActivity.this, AboutusActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else if (id == R.id.nav_fees) {
            Intent i = new Intent(SmsHistoryNewActivity.this, FeesActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        // Returns true for every id, including ones no branch matches, so each tap is reported as
        // handled.
        return true;
    }

}
