/*
 * Shows the weekly class routine in a RecyclerView below a six-tab day bar. onCreate adds the tabs
 * and their listener, then fetches the routine once. When it arrives, groupByDay sorts the classes
 * into a WeeklyRoutineData, which is kept in a field and shown for the selected tab. Selecting a
 * tab afterwards only redraws the list from that field, and taps before the data arrives do
 * nothing.
 */
package com.torratra.astute.guardian.activity.student;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.DrawerActivity;
import com.torratra.astute.guardian.adapter.RoutineListAdapter;
import com.torratra.astute.guardian.model.ClassRoutineInfo;
import com.torratra.astute.guardian.model.RoutineResponse;
import com.torratra.astute.guardian.model.WeeklyRoutineData;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The weekly class routine, one tab a day from Saturday to Thursday, each day's classes in period
 * order.
 */
public class RoutineActivity extends DrawerActivity {
    /**
     * The array order sets both the tab positions and the groupByDay indexes, so it must match the
     * switch in showDay: 0 is Saturday through 5 is Thursday. Friday has no tab.
     */
    private static final String[] DAYS = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday"};
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    private TabLayout tabLayout;
    private TextView noDataFoundTextView;
    private RecyclerView recyclerView;
    /**
     * Null until the routine has arrived.
     */
    private WeeklyRoutineData weeklyRoutineData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routine);
        setupDrawer();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        tabLayout = findViewById(R.id.routineTabLayout);
        noDataFoundTextView = findViewById(R.id.noDataFoundTextView);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The tabs are added before the listener is attached, so the automatic selection of the
        // first tab causes no showDay call.
        for (String day : DAYS) {
            tabLayout.addTab(tabLayout.newTab().setText(day));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDay(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The request starts only after the tabs exist, because the callback reads the selected
        // tab position.
        getRoutineData();
    }

    private void getRoutineData() {
        String token = sharedpreferences.getString("tokenKey", "");
        userApiService.GetWeeklyRoutine(token).enqueue(new Callback<RoutineResponse>() {
            @Override
            public void onResponse(Call<RoutineResponse> call, Response<RoutineResponse> response) {
                if (response.isSuccessful()) {
                    RoutineResponse result = response.body();
                    if (result.getIsSuccess()) {
                        weeklyRoutineData = groupByDay(result.getResultList());
                        // Showing the selected tab, not always Saturday, keeps any tab the user
                        // picked while the request was still running.
                        showDay(tabLayout.getSelectedTabPosition());
                    } else {
                        Toast.makeText(RoutineActivity.this, "Class Round Does not Found", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RoutineResponse> call, Throwable t) {
                Toast.makeText(RoutineActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Groups the classes by day name, matched regardless of case, and sorts each day by period
     * serial. A class on any other day is left out.
     */
    private static WeeklyRoutineData groupByDay(List<ClassRoutineInfo> classRoutineInfos) {
        // There is one list per entry in DAYS, at the same index.
        List<ArrayList<ClassRoutineInfo>> days = new ArrayList<>();
        for (int d = 0; d < DAYS.length; d++) {
            days.add(new ArrayList<ClassRoutineInfo>());
        }
        for (ClassRoutineInfo info : classRoutineInfos) {
            for (int d = 0; d < DAYS.length; d++) {
                // A null or unknown day name matches no entry, so that class is dropped; each
                // class can land in at most one day.
                if (DAYS[d].equalsIgnoreCase(info.getDayName())) {
                    days.get(d).add(info);
                }
            }
        }
        for (ArrayList<ClassRoutineInfo> day : days) {
            // Collections.sort needs ClassRoutineInfo to be Comparable and sorts each day in
            // place.
            Collections.sort(day);
        }
        WeeklyRoutineData weeklyRoutineData = new WeeklyRoutineData();
        weeklyRoutineData.setSaturday(days.get(0));
        weeklyRoutineData.setSunday(days.get(1));
        weeklyRoutineData.setMonday(days.get(2));
        weeklyRoutineData.setTuesday(days.get(3));
        weeklyRoutineData.setWednesday(days.get(4));
        weeklyRoutineData.setThursday(days.get(5));
        return weeklyRoutineData;
    }

    private void showDay(int position) {
        // Tab taps that come before the routine arrives are ignored.
        if (weeklyRoutineData == null) {
            return;
        }
        List<ClassRoutineInfo> classes;
        // Positions 1 to 5 map to Sunday through Thursday; position 0, and any other value, shows
        // Saturday.
        switch (position) {
            case 1:
                classes = weeklyRoutineData.getSunday();
                break;
            case 2:
                classes = weeklyRoutineData.getMonday();
                break;
            case 3:
                classes = weeklyRoutineData.getTuesday();
                break;
            case 4:
                classes = weeklyRoutineData.getWednesday();
                break;
            case 5:
                classes = weeklyRoutineData.getThursday();
                break;
            default:
                classes = weeklyRoutineData.getSaturday();
        }
        // The message is cleared when the day has classes, so text from an earlier empty day does
        // not stay on screen.
        noDataFoundTextView.setText(classes.isEmpty() ? "No Class Found" : "");
        // An adapter is set even for an empty day, so the previous day's rows are replaced.
        recyclerView.setAdapter(new RoutineListAdapter(classes, this));
    }
}
