/*
 * Lists the periods of a class routine in a RecyclerView, one routine_list_row per
 * ClassRoutineInfo, showing course name, teacher name and period name. MyViewHolder finds the
 * three text views once. onBindViewHolder logs the item's fields and then fills those views from
 * the item at the position. The list passed in is used directly for both the row count and
 * binding.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.ClassRoutineInfo;

import java.util.List;

public class RoutineListAdapter extends RecyclerView.Adapter<RoutineListAdapter.MyViewHolder> {
    private List<ClassRoutineInfo> routineList;
    private Context mContext;

    public RoutineListAdapter(List<ClassRoutineInfo> routineList, Context mContext) {
        this.routineList = routineList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectNameTextView,teacherNameTextView,timePeriodTextView;

        public MyViewHolder(View view) {
            super(view);
            subjectNameTextView = view.findViewById(R.id.subjectNameTextView);
            teacherNameTextView = view.findViewById(R.id.teacherNameTextView);
            timePeriodTextView = view.findViewById(R.id.timePeriodTextView);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.routine_list_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        final ClassRoutineInfo routine = routineList.get(position);
        Log.e("position:", String.valueOf(position));

        // Log.e rejects a null message, so a missing name is logged as "null".
        Log.e("getCourseName:", String.valueOf(routine.getCourseName()));
        Log.e("getDayName:", String.valueOf(routine.getDayName()));
        Log.e("getPeriodName:", String.valueOf(routine.getPeriodName()));

        Log.e("getTeacherName:", String.valueOf(routine.getTeacherName()));

        // setText with a null course or period name leaves the view empty, but the string
        // concatenation on the next line turns a null teacher name into "Teacher null".
        myViewHolder.subjectNameTextView.setText(routine.getCourseName());
        myViewHolder.teacherNameTextView.setText("Teacher "+routine.getTeacherName());
        myViewHolder.timePeriodTextView.setText(routine.getPeriodName());
    }
    @Override
    public int getItemCount() {
        return routineList.size();
    }
}
