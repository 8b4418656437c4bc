/*
 * Lists academic years and opens the exam result screen for the year tapped. The adapter keeps the
 * list and the calling activity. onBindViewHolder writes the year name into the row and attaches a
 * listener. The listener starts ExamResultActivity with the value of getAcdemicYearID under the
 * "examYear" extra. A null entry gets neither text nor a listener.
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
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.model.ResultYear;

import java.util.ArrayList;
import java.util.List;

public class ExamYearAdapter extends RecyclerView.Adapter<ExamYearAdapter.MyViewHolder> {

    List<ResultYear> resultYearList = new ArrayList<>();

    Context mCxt;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView exam_year_tv;
        LinearLayout exam_year_linear_layout;
        public MyViewHolder(View view) {
            super(view);
            exam_year_tv = view.findViewById(R.id.exam_year_tv);
            exam_year_linear_layout = view.findViewById(R.id.exam_year_ID);
        }
    }


    /**
     * The list is read on every bind and count and its size is logged here, so it must not be
     * null.
     */
    public ExamYearAdapter(List<ResultYear> resultYearList, ResultsActivity mCxt) {
        this.resultYearList = resultYearList;
        this.mCxt = mCxt;

        Log.e("examYearAdpList123344", String.valueOf(resultYearList.size()));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exam_year_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final ResultYear resultYear = resultYearList.get(position);
        Log.d("ResultYear", ""+resultYear);
        if (resultYear != null) {
            // There is no else branch here. A null year name leaves a reused row showing the
            // previous year's text, while a click still sends this entry's id.
            if (resultYear.getAcademicYearName() != null) {
                Log.d("examyear_List", ""+resultYear.getAcademicYearName());

                String ayName = resultYear.getAcademicYearName();

                holder.exam_year_tv.setText(String.valueOf(ayName));

            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required. Together with FLAG_ACTIVITY_MULTIPLE_TASK, a tap may start the
                    // screen in a new task.
                    Intent intent = new Intent(mCxt.getApplicationContext(), ExamResultActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // The value is the year's id, not its name. ExamResultActivity has to read it
                    // back under the same "examYear" key.
                    intent.putExtra("examYear",resultYear.getAcdemicYearID());
                    Log.d("ResultYear", ""+ String.valueOf(resultYear));
                    mCxt.getApplicationContext().startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return resultYearList.size();
    }


}
