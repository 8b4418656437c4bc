/*
 * Loads the student's attendance counts with the stored token and writes them into four text
 * views. Only a successful response with at least one attendance entry changes the views; every
 * other case leaves the layout's own text in place, with a toast for failures.
 */
package com.torratra.astute.guardian.activity.student;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.DrawerActivity;
import com.torratra.astute.guardian.model.Attendance;
import com.torratra.astute.guardian.model.AttendanceInformation;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's attendance: days present, absent, late and on leave, from the first entry the
 * server returns.
 */
public class AttendanceActivity extends DrawerActivity {
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    TextView presentCountTextView, absentCountTextView, lateCountTextView, leaveCountTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        setupDrawer();
        // MyPREFERENCES comes from DrawerActivity, so this reads the token that LoginActivity
        // saved.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        presentCountTextView = findViewById(R.id.presentCountTextView);
        absentCountTextView = findViewById(R.id.absentCountTextView);
        lateCountTextView = findViewById(R.id.lateCountTextView);
        leaveCountTextView = findViewById(R.id.leaveCountTextView);

        // An empty string is sent when no token is stored.
        String token = sharedpreferences.getString("tokenKey", "");
        userApiService.GetAttendanceStudent(token).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                if (response.isSuccessful()) {
                    Attendance result = response.body();
                    if (result.getIsSuccess()) {
                        List<AttendanceInformation> attendanceInformation = result.getAttendanceInformation();
                        // A null or empty list leaves the four views with their layout text, and
                        // no toast is shown.
                        if (attendanceInformation != null && attendanceInformation.size() > 0) {
                            AttendanceInformation information = attendanceInformation.get(0);
                            // Each count is put between fixed words; a present count of 20 reads
                            // "Present: 20 Days".
                            presentCountTextView.setText("Present: " + information.getPresentCount() + " Days");
                            absentCountTextView.setText("Absent: " + information.getAbsentCount() + " Days");
                            lateCountTextView.setText("Late: " + information.getLateCount() + " Days");
                            leaveCountTextView.setText("Leave: " + information.getLeaveCount() + " Days");
                        }
                    } else {
                        // A fixed message is shown here; the server's own message is not
                        // displayed.
                        Toast.makeText(AttendanceActivity.this, "Attendance data not found ", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
                // Transport or conversion errors end here, and the counts stay unchanged.
                Toast.makeText(AttendanceActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }
}
