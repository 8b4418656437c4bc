/*
 * Fetches upcoming events from the server and shows them in a list, with a navigation drawer for
 * moving to other screens. onCreate sets up the toolbar, the drawer toggle and the navigation
 * listener, then binds the preferences, the API service and the views before calling
 * getCommonInfoData. That method sends the token saved under "tokenKey" and waits for the reply
 * asynchronously. On a successful reply it stores the events from the first result entry in
 * upcomingEventsInfos; loadAdapterData then binds that list to the RecyclerView, while an empty
 * list only sets a message. Drawer picks start the chosen screen in a cleared task, and logout
 * first removes the stored login entries.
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
import com.torratra.astute.guardian.adapter.UpcomingEventsListAdapter;
import com.torratra.astute.guardian.model.CommonDataList;
import com.torratra.astute.guardian.model.CommonInfoResponse;
import com.torratra.astute.guardian.model.UpcomingEvent;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingEventsActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate and read in getCommonInfoData, so it must be set before the request
     * starts, which the order in onCreate ensures.
     */
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    private UpcomingEventsListAdapter upcomingEventsListAdapter;
    /**
     * Name of the preferences file that holds "tokenKey"; logout below edits the same file, so it
     * removes the token this screen sends.
     */
    public static final String MyPREFERENCES = "UserInformation";

    private TextView noDataFoundTextView;
    private RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by the server's list only after a successful reply with the
     * success flag set.
     */
    private List<CommonDataList> commonDataLists = new ArrayList<>();
    /**
     * Written by the response callback and read by loadAdapterData, which therefore must run only
     * after the callback has assigned it.
     */
    private List<UpcomingEvent> upcomingEventsInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_events);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Preferences and service are bound here because getCommonInfoData, called at the end of
        // onCreate, reads both.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();

        // Views are looked up before the request is sent, so the callback can write to them when
        // the reply arrives.
        noDataFoundTextView = (TextView) findViewById(R.id.noDataFoundTextView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The call is enqueued and onCreate returns at once; the list stays empty until the reply
        // arrives on the callback.
        getCommonInfoData();

    }

    private void getCommonInfoData() {
        // With no stored token the default empty string is sent as the token, and the request
        // still goes out.
        String token = sharedpreferences.getString("tokenKey", "");
        userApiService.GetCommonInfo(token).enqueue(new Callback<CommonInfoResponse>() {
            @Override
            public void onResponse(Call<CommonInfoResponse> call, Response<CommonInfoResponse> response) {
                Log.e("Resonse", ":" + response);
                // A non-2xx status skips both branches below: the screen keeps its layout state
                // and no message is shown.
                if (response.isSuccessful()) {
                    CommonInfoResponse commonInfoResponse = response.body();
                    Log.d("DebugResponse", ":" + response.body());

                    Log.i("RoutingDataFond", ":" + commonInfoResponse.getMessage());
                    // HTTP success alone is not enough; the server's own flag decides between
                    // showing events and showing the toast.
                    if (commonInfoResponse.getIsSuccess()) {

                        commonDataLists = commonInfoResponse.getResultList();
                        Log.e("allDataLists:", "" + commonDataLists);
                        Log.d("allDataLists:", "Size : " + commonDataLists.size());

                        // Only the first entry of the result list is read. Any further entries the
                        // server sends are ignored on this screen; no entry reads as no events.
                        CommonDataList commonDataList = commonDataLists.isEmpty() ? new CommonDataList() : commonDataLists.get(0);
                        Log.d("getUpcomingEvents:", "" + commonDataList.getUpcomingEvents());

                        upcomingEventsInfos = commonDataList.getUpcomingEvents();
                        // An empty list leaves the RecyclerView without an adapter and only sets
                        // the message text; a list with one or more events goes to
                        // loadAdapterData.
                        if (upcomingEventsInfos.size() == 0){
                            noDataFoundTextView.setText("No Upcoming Events Found");

                        }else {
                            loadAdapterData();
                        }
                    } else {
                        Log.e("Error ", " not found::::>>>>");

                        Toast.makeText(UpcomingEventsActivity.this, "Latest News data not found ", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonInfoResponse> call, Throwable t) {
                // Runs when the request could not complete, such as a network error, so the user
                // sees a toast instead of data.
                Toast.makeText(UpcomingEventsActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Builds a new adapter over the current upcomingEventsInfos each time it is called and
     * attaches it with a vertical LinearLayoutManager and the default item animations.
     */
    public void loadAdapterData() {

        Log.e("UpcommingInfos", ":" + upcomingEventsInfos.size());

        upcomingEventsListAdapter = new UpcomingEventsListAdapter(upcomingEventsInfos, this);


        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(upcomingEventsListAdapter);
        upcomingEventsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer; only when the drawer is closed does back
        // leave the screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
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
        // The settings item is consumed here but does nothing.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each destination gets NEW_TASK and CLEAR_TASK, so this screen is removed from the back
        // stack and back from the new screen does not return here. MainActivity is opened with a
        // different "tag" extra for each item (0, 1 or 5).
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 0);
            // setFlags replaces every flag already on the intent with just these two.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
            // Picking this screen again starts a new instance of it in a cleared task.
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
            // Logout removes the "userBasicInfoResultObject" and "tokenKey" entries. Any other
            // stored values are left in place.
            SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // commit writes synchronously, so both entries are gone before LoginActivity starts.
            preferences.edit().remove("userBasicInfoResultObject").remove("tokenKey").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_about_us) {
            Intent intent = new Intent(this, AboutusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_fees) {
            Intent intent = new Intent(this, FeesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Returns true for every item, including any id none of the branches match.
        return true;
    }


}
