/*
 * Shows class routine entries in a RecyclerView, one row per ClassRoutineInfo. The adapter keeps
 * the list it is given and reads it by position. getItemCount reports the list's size.
 * onCreateViewHolder inflates a row and caches its four text views in a holder. onBindViewHolder
 * copies the day, course, period and teacher of the entry at that position into those views.
 */
package com.torratra.astute.guardian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.ClassRoutineInfo;

import java.util.List;

public class ClassRoutineListAdapter extends RecyclerView.Adapter<ClassRoutineListAdapter.MyViewHolder> {
    /**
     * Kept exactly as passed in and read on every bind and count, so it must not be null.
     */
    private List<ClassRoutineInfo> classRoutineInfoList;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView courseNameTextView,classTeacherTextView,periodNameTextView,dayNameTextView;

        /**
         * The views are looked up once for each inflated row, so binding a reused row does not
         * search the view tree again.
         */
        public MyViewHolder(View view) {
            super(view);
            courseNameTextView = view.findViewById(R.id.courseNameTextView);
            classTeacherTextView = view.findViewById(R.id.classTeacherTextView);
            periodNameTextView = view.findViewById(R.id.periodNameTextView);
            dayNameTextView = view.findViewById(R.id.dayNameTextView);
        }
    }

    public ClassRoutineListAdapter(List<ClassRoutineInfo> classRoutineInfoList) {
        this.classRoutineInfoList = classRoutineInfoList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_routine_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClassRoutineInfo classRoutineInfo = classRoutineInfoList.get(position);
        // String.valueOf turns a null day or course name into the text "null" instead of throwing.
        holder.dayNameTextView.setText(String.valueOf(classRoutineInfo.getDayName()));
        holder.courseNameTextView.setText(String.valueOf(classRoutineInfo.getCourseName()));
        // concat adds no space after the label, so a period name "3" shows as "Period:3", and a
        // null one as "Period:null". The teacher line works the same way.
        holder.periodNameTextView.setText("Period:".concat(String.valueOf(classRoutineInfo.getPeriodName())));
        holder.classTeacherTextView.setText("Teacher:".concat(String.valueOf(classRoutineInfo.getTeacherName())));
    }

    @Override
    public int getItemCount() {
        return classRoutineInfoList.size();
    }
}
