/*
 * Fetches the years that have results and lists them. onCreate sets up the toolbar, preferences
 * and API service, binds the RecyclerView and calls getExamYearData. That method sends only the
 * saved token to GetExamYear while a blocking progress dialog is shown. If the reply reports
 * success, the callback replaces resultYearList and calls loadAdapterData to bind it through
 * ExamYearAdapter; failures end in a log line or a toast.
 */
package com.torratra.astute.guardian.activity.student;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.ExamYearAdapter;
import com.torratra.astute.guardian.model.ExamYear;
import com.torratra.astute.guardian.model.ResultYear;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsActivity extends AppCompatActivity {

    Context context;
    UserApiService userApiService;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "UserInformation";

    private RecyclerView recycler_view_exam_year;
    /**
     * Starts empty and is replaced, not merged, when a successful reply arrives.
     */
    private List<ResultYear> resultYearList = new ArrayList<>();
    private ExamYearAdapter examYearAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_results);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_results));
        toolbar.setNavigationIcon(R.drawable.ic_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must be set before getExamYearData reads tokenKey; if no token is stored, the default is
        // used and the request is still sent.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        userApiService = UrlLists.getStudentService();

        recycler_view_exam_year = (RecyclerView) findViewById(R.id.recycler_view_exam_year);

        getExamYearData();
    }

    private void getExamYearData() {

        String tokenKey = sharedpreferences.getString("tokenKey", "");


        ProgressDialog dialog = new ProgressDialog(ResultsActivity.this);
        // Back press cannot dismiss this dialog; only the callbacks below close it.
        dialog.setCancelable(false);
        dialog.show();

        userApiService.GetExamYear(tokenKey).enqueue(new Callback<ExamYear>() {
            @Override
            public void onResponse(Call<ExamYear> call, Response<ExamYear> response) {
                Log.e("resultResponse", ":" + response);

                // The reply may land after the activity is destroyed, so the dialog is dismissed
                // only while the activity still exists.
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }

                // The year list is shown only for a 2xx reply whose body reports success; any
                // other status only logs.
                if (response.isSuccessful()) {
                    ExamYear resultResponse = response.body();
                    if (resultResponse.getIsSuccess()) {

                        resultYearList = resultResponse.getResultYear();

                        Log.e("resultYearList", String.valueOf(resultYearList.size()));
                        loadAdapterData();

                    } else {
                        Log.e("Error ", " not found::::>>>>");
                    }
                }


            }
            @Override
            public void onFailure(Call<ExamYear> call, Throwable t) {
                // Runs when no usable HTTP reply came back; the list stays empty.
                Toast.makeText(ResultsActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void loadAdapterData() {

        // A new adapter and layout manager are created on each call, so the RecyclerView is
        // rebound from scratch.
        examYearAdapter = new ExamYearAdapter(resultYearList, this);

        LinearLayoutManager examLayoutManager = new LinearLayoutManager(this);
        recycler_view_exam_year.setLayoutManager(examLayoutManager);
        recycler_view_exam_year.setItemAnimator(new DefaultItemAnimator());
        recycler_view_exam_year.setAdapter(examYearAdapter);


        examYearAdapter.notifyDataSetChanged();

    }
}
