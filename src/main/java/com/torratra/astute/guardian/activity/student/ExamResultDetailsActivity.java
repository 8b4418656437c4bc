/*
 * Fetches and shows one exam's result: a summary of total mark, CGPA, grade and three rank
 * positions, plus a list of result details. onCreate binds the summary views, reads examId from
 * the intent and calls getExamResultDetailsData. That method sends the saved token and examId to
 * GetResults while a blocking progress dialog is shown. A successful reply fills the summary views
 * directly, hides any negative rank, and then passes resultDetails to loadAdapterData for the
 * RecyclerView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.ExamResultDetailsAdapter;
import com.torratra.astute.guardian.model.GetResultResponse;
import com.torratra.astute.guardian.model.Result;
import com.torratra.astute.guardian.model.ResultDetail;
import com.torratra.astute.guardian.model.ResultSummary;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultDetailsActivity extends AppCompatActivity {

    Context context;
    UserApiService userApiService;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "UserInformation";
    int examId;
    TextView abc;
    private ResultSummary resultSummary;
    /**
     * Starts empty and is replaced by the server's list on success; loadAdapterData reads this
     * field, not a parameter.
     */
    private List<ResultDetail> resultDetails = new ArrayList<>();

    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView recycler_view_exam_result;
    ExamResultDetailsAdapter examResultDetailsAdapter;

    // result summary views
    private TextView totalMarkTextView,cgpaTextView,GradeTextView,PositionInClassTextView,PositionInShiftTextView,PositionInSectionTextView;
    /**
     * Label views paired with the three position values; each label is hidden together with its
     * value when that rank is negative.
     */
    private TextView positionClass, positionShift, positionSection;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_result_details);

        Toolbar toolbar = findViewById(R.id.toolbarResults);
        toolbar.setTitle(getString(R.string.title_activity_result_details));
        toolbar.setNavigationIcon(R.drawable.ic_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        userApiService = UrlLists.getStudentService();

        // Every summary view must be bound here, before the request starts, because the callback
        // writes to them directly.
        totalMarkTextView = (TextView) findViewById(R.id.totalMarksTextView);
        cgpaTextView = (TextView) findViewById(R.id.cgpaTextView);
        GradeTextView = (TextView) findViewById(R.id.GradeTextView);
        PositionInClassTextView = (TextView) findViewById(R.id.PositionInClassTextView);
        PositionInShiftTextView = (TextView) findViewById(R.id.PositionInShiftTextView);
        PositionInSectionTextView = (TextView) findViewById(R.id.PositionInSectionTextView);

        positionClass = (TextView) findViewById(R.id.PositionInClassView);
        positionShift = (TextView) findViewById(R.id.PositionInShiftView);
        positionSection = (TextView) findViewById(R.id.PositionInSectionView);

        recycler_view_exam_result = (RecyclerView) findViewById(R.id.recycler_view_exam_result_details);

        Intent intent = getIntent();
        if(null != intent) {

            // Defaults to 0 when the extra is absent; that value is still sent to the server.
            examId = intent.getIntExtra("examId",0);
            Log.e("ExamId", ":" + examId);
        }

        getExamResultDetailsData();
    }

    private void getExamResultDetailsData() {

        String tokenKey = sharedpreferences.getString("tokenKey", "");


        // Back press cannot dismiss this dialog; only the callbacks close it.
        ProgressDialog dialog = new ProgressDialog(ExamResultDetailsActivity.this);
        dialog.setCancelable(false);
        dialog.show();

        userApiService.GetResults(tokenKey, examId).enqueue(new Callback<GetResultResponse>() {
            @Override
            public void onResponse(Call<GetResultResponse> call, Response<GetResultResponse> response) {
                Log.e("resultResponse", ":" + response);

                // The callback can run after the activity is destroyed, so dismissal is skipped in
                // that case.
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }

                // Summary and details change only for a 2xx reply whose body reports success;
                // otherwise the views keep their layout defaults and the message is logged.
                if (response.isSuccessful()) {
                    GetResultResponse resultResponse = response.body();
                    if (resultResponse.getIsSuccess()) {

                        Result result = resultResponse.getResult();
                        resultSummary = result.getResultSummary();
                        double cgpa =resultSummary.getCGPA();
                        double totalMark =resultSummary.getTotalMark();
                        String grade = resultSummary.getGrade();
                        int positionInClass =resultSummary.getPositionInClass();
                        int positionInShift =resultSummary.getPositionInShift();
                        int positionInSection=resultSummary.getPositionInSection();
                        // String.valueOf on a double always prints a decimal part: a total of 450
                        // shows as "450.0" and a CGPA of 4 as "4.0".
                        totalMarkTextView.setText(String.valueOf(totalMark));
                        cgpaTextView.setText(String.valueOf(cgpa));
                        // grade is a String, so this resolves to String.valueOf(Object), which
                        // turns a null grade into the text "null".
                        GradeTextView.setText(String.valueOf(grade));
                        PositionInClassTextView.setText(String.valueOf(positionInClass));
                        PositionInShiftTextView.setText(String.valueOf(positionInShift));
                        PositionInSectionTextView.setText(String.valueOf(positionInSection));
                        // Stored in the field so that loadAdapterData picks up the new list.
                        resultDetails = result.getResultDetails();

                        // A negative position means no rank. For example, a positionInShift of -1
                        // is first written as "-1" above, and then both the value and its label
                        // are set to GONE. Nothing here ever sets these views back to VISIBLE.
                        if (resultSummary.getPositionInClass() < 0) {
                            PositionInClassTextView.setVisibility(View.GONE);
                            positionClass.setVisibility(View.GONE);
                        }
                        if (resultSummary.getPositionInShift() < 0) {
                            PositionInShiftTextView.setVisibility(View.GONE);
                            positionShift.setVisibility(View.GONE);
                        }
                        if (resultSummary.getPositionInSection() < 0) {
                            PositionInSectionTextView.setVisibility(View.GONE);
                            positionSection.setVisibility(View.GONE);
                        }

                        // Called only after resultDetails has been replaced, so the list is built
                        // from the new data.
                        loadAdapterData();
                        Log.e("Result ", " found:" + resultResponse.getMessage());

                    } else {
                        Log.e("Result ", " not found:" + resultResponse.getMessage());
                    }
                }


            }
            @Override
            public void onFailure(Call<GetResultResponse> call, Throwable t) {
                Toast.makeText(ExamResultDetailsActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void loadAdapterData() {

        // Builds a new adapter and layout manager on each call, replacing whatever adapter was set
        // before.
        examResultDetailsAdapter = new ExamResultDetailsAdapter(resultDetails, this);

        LinearLayoutManager examLayoutManager = new LinearLayoutManager(this);
        recycler_view_exam_result.setLayoutManager(examLayoutManager);
        recycler_view_exam_result.setItemAnimator(new DefaultItemAnimator());
        recycler_view_exam_result.setAdapter(examResultDetailsAdapter);


        examResultDetailsAdapter.notifyDataSetChanged();

    }
}
