/*
 * Loads the exams for one year and lists them. onCreate reads the year from the launching intent
 * and sets up the toolbar, preferences and API service. It then calls getExamResultData, which
 * sends the saved token and the year to GetExamName while a blocking progress dialog is shown. If
 * the reply reports success, the callback replaces resultList and calls loadAdapterData to bind it
 * to the RecyclerView; otherwise the list stays empty and only a log line or toast results.
 */
package com.torratra.astute.guardian.activity.student;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.ExamResultAdapter;
import com.torratra.astute.guardian.model.ExamResultList;
import com.torratra.astute.guardian.model.ExameName;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultActivity extends AppCompatActivity {

    Context context;
    UserApiService userApiService;
    SharedPreferences sharedpreferences;
    /**
     * Preferences file holding the login token; if it differs from the file the token was written
     * to, the tokenKey lookup falls back to its default.
     */
    public static final String MyPREFERENCES = "UserInformation";
    int year, YEAR_ID;
    TextView abc;
    /**
     * Starts empty so it is never null before the reply; on success it is replaced wholesale, not
     * appended to.
     */
    private List<ExamResultList> resultList = new ArrayList<>();

    RecyclerView recycler_view_exam_result;
    ExamResultAdapter examResultAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_result);

        Toolbar toolbar = findViewById(R.id.toolbarExams);
        toolbar.setTitle(getString(R.string.title_activity_exam_name));
        toolbar.setNavigationIcon(R.drawable.ic_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both preferences and service must exist before getExamResultData runs, because it reads
        // them at once.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        userApiService = UrlLists.getStudentService();

        recycler_view_exam_result = (RecyclerView) findViewById(R.id.recycler_view_exam_result);

        Intent intent = getIntent();
        if(null != intent) {

            // A missing extra gives year 0, which is still sent to the server unchanged.
            year = intent.getIntExtra("examYear",0);
        }

        getExamResultData();
    }

    private void getExamResultData() {

        String tokenKey = sharedpreferences.getString("tokenKey", "");


        // Back press cannot dismiss this dialog; only the two callbacks below close it.
        ProgressDialog dialog = new ProgressDialog(ExamResultActivity.this);
        dialog.setCancelable(false);
        dialog.show();

        userApiService.GetExamName(tokenKey, year).enqueue(new Callback<ExameName>() {
            @Override
            public void onResponse(Call<ExameName> call, Response<ExameName> response) {
                Log.e("resultResponse", ":" + response);

                // The reply can arrive after the activity is gone, so the dialog is dismissed only
                // while the activity still exists.
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
                ExameName examNames = response.body();
                if (examNames != null) {
                    Log.e("isSuccessful", ":" + examNames.getSuccess());
                    Log.e("isSuccessful", ":" + examNames.toString());
                }

                // The list is filled only for a 2xx reply whose body reports success; any other
                // status goes no further than the logs above.
                if (response.isSuccessful()) {
                    ExameName resultResponse = response.body();
                    if (resultResponse.getSuccess()) {

                        resultList = resultResponse.getResultList();

                        Log.e("resultYearList", String.valueOf(resultList.size()));
                        loadAdapterData();

                    } else {
                        Log.e("Error ", " not found::::>>>>");
                    }
                }


            }
            @Override
            public void onFailure(Call<ExameName> call, Throwable t) {
                // Runs when no usable HTTP reply came back; the list stays as it was.
                Toast.makeText(ExamResultActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void loadAdapterData() {

        // A fresh adapter and layout manager are built on every call, so the list is rebound from
        // scratch rather than updated in place.
        examResultAdapter = new ExamResultAdapter(resultList, this);

        LinearLayoutManager examLayoutManager = new LinearLayoutManager(this);
        recycler_view_exam_result.setLayoutManager(examLayoutManager);
        recycler_view_exam_result.setItemAnimator(new DefaultItemAnimator());
        recycler_view_exam_result.setAdapter(examResultAdapter);


        examResultAdapter.notifyDataSetChanged();

    }
}
