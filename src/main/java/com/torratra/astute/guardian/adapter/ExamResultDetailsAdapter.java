/*
 * Shows one row for each subject of an exam result, with subject name, total marks, grade and GPA.
 * The adapter stores the list and the calling activity and inflates a table-style row for each
 * holder. onBindViewHolder copies the four values of the ResultDetail at the position and logs
 * each of them. A click on a row only logs the entry. A null entry is skipped entirely, so its row
 * keeps what a recycled holder last showed.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.ExamResultDetailsActivity;
import com.torratra.astute.guardian.model.ResultDetail;

import java.util.ArrayList;
import java.util.List;

public class ExamResultDetailsAdapter extends RecyclerView.Adapter<ExamResultDetailsAdapter.MyViewHolder> {

    List<ResultDetail> resultDetailsList = new ArrayList<>();
    Context mCxt;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectNameTextview,totalMarksTextview,gradeTextview,gpaTextView;

        TableLayout exam_result_table_layout;
        public MyViewHolder(View view) {
            super(view);
            exam_result_table_layout = view.findViewById(R.id.exam_result_details_ID);

            subjectNameTextview = view.findViewById(R.id.esubjectNameTextView);
            totalMarksTextview = view.findViewById(R.id.etotalMarksTextView);
            gradeTextview = view.findViewById(R.id.egradeTextView);
            gpaTextView = view.findViewById(R.id.egpaTextView);

        }
    }


    /**
     * The list is read on every bind and count and its size is logged here, so it must not be
     * null.
     */
    public ExamResultDetailsAdapter(List<ResultDetail> resultDetailsList, ExamResultDetailsActivity mCxt) {
        this.resultDetailsList = resultDetailsList;
        this.mCxt = mCxt;
        // The size is logged at error level under the same tag ExamResultAdapter uses.
        Log.e("examNameAdpList", String.valueOf(resultDetailsList.size()));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_result_detals_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final ResultDetail result = resultDetailsList.get(position);
        // Concatenating with "" logs a null entry as "null" instead of throwing.
        Log.d("ResultList", ""+result);

        if (result != null) {
            // All four views are filled only when the subject name is present. Otherwise all of
            // them are emptied for this position, even if marks or grade exist.
            if (result.getSubjectName() != null) {
                Log.d("subjectName_List", ""+result.getSubjectName());
                Log.d("totalMarks", ""+result.getTotalMarks());
                Log.d("grade", ""+result.getGrade());
                Log.d("gpa", ""+result.getGPA());

                String sName = result.getSubjectName();
                // Marks and GPA are held as doubles, so String.valueOf prints them with a decimal
                // part: a mark of 85 appears as "85.0" and a GPA of 4 as "4.0".
                double tMarks = result.getTotalMarks();
                String grad = result.getGrade();
                double GPA = result.getGPA();

                holder.subjectNameTextview.setText(String.valueOf(sName));
                holder.totalMarksTextview.setText(String.valueOf(tMarks));
                // A null grade appears as the text "null", because only the subject name is
                // checked.
                holder.gradeTextview.setText(String.valueOf(grad));
                holder.gpaTextView.setText(String.valueOf(GPA));

            } else {
                holder.subjectNameTextview.setText("");
                holder.totalMarksTextview.setText("");
                holder.gradeTextview.setText("");
                holder.gpaTextView.setText("");
            }

            // The listener captures this bind's entry, so a recycled holder logs the subject it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("rDclick", ""+ String.valueOf(result));

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return resultDetailsList.size();
    }


}
