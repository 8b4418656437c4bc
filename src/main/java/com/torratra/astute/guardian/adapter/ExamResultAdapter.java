/*
 * Lists exams by name and opens a detail screen for the one tapped. The adapter keeps the list and
 * the calling activity. onBindViewHolder writes the exam name into the row and attaches a click
 * listener that starts ExamResultDetailsActivity, passing the exam's id as the "examId" extra. A
 * row whose list entry is null gets neither text nor a listener.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.ExamResultActivity;
import com.torratra.astute.guardian.activity.student.ExamResultDetailsActivity;
import com.torratra.astute.guardian.model.ExamResultList;

import java.util.ArrayList;
import java.util.List;

public class ExamResultAdapter extends RecyclerView.Adapter<ExamResultAdapter.MyViewHolder> {

    /**
     * The empty starting list is always replaced by the constructor's argument.
     */
    List<ExamResultList> resultList = new ArrayList<>();

    Context mCxt;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView exam_result_tv;
        LinearLayout exam_result_linear_layout;
        public MyViewHolder(View view) {
            super(view);
            exam_result_tv = view.findViewById(R.id.exam_result_tv);
            exam_result_linear_layout = view.findViewById(R.id.exam_result_ID);
        }
    }

    /**
     * The list size is logged at error level, so passing a null list fails here at size().
     */
    public ExamResultAdapter(List<ExamResultList> resultList, ExamResultActivity mCxt) {
        this.resultList = resultList;
        this.mCxt = mCxt;

        Log.e("examNameAdpList", String.valueOf(resultList.size()));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_result_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Declared final so the click listener captures the entry of this bind, and a recycled
        // holder opens the exam it currently shows.
        final ExamResultList result = resultList.get(position);
        Log.d("ResultList", ""+result);
        if (result != null) {
            // A null exam name leaves the text view empty, but the click handler below is still
            // attached.
            if (result.getExamName() != null) {
                Log.d("examName_List", ""+result.getExamName());

                String eName = result.getExamName();

                holder.exam_result_tv.setText(String.valueOf(eName));

            } else {
                holder.exam_result_tv.setText("");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The activity is started through the application context, which is not an
                    // activity, so FLAG_ACTIVITY_NEW_TASK is needed. With
                    // FLAG_ACTIVITY_MULTIPLE_TASK added as well, a tap may open the detail screen
                    // in a new task instead of reusing an existing one.
                    Intent intent = new Intent(mCxt.getApplicationContext(), ExamResultDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // The receiving screen has to read the id under this same "examId" key.
                    intent.putExtra("examId",result.getExamID());
                    mCxt.getApplicationContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }


}
