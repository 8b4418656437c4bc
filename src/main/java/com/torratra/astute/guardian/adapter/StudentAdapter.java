/*
 * Backs a list of saved student profiles, each row showing name, class, ID and photo, with a tap
 * that opens the dashboard for that student and an icon that deletes it. getView inflates a fresh
 * student_list row for each position and stores the position in the tags of the clickable views,
 * which the click handlers read back. Selecting a student writes that student as JSON, plus its
 * token key, into the UserInformation shared preferences before starting DashboardActivity.
 * Deleting, after a yes in a confirmation dialog, removes the entry at that index from the list
 * stored in Paper, writes the list back and makes it the adapter's list.
 */
package com.torratra.astute.guardian.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.DashboardActivity;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.squareup.picasso.Picasso;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Extends ArrayAdapter but keeps its own list; getCount is overridden so the row count follows
 * that list.
 */
public class StudentAdapter  extends ArrayAdapter {
    private ArrayList<UserBasicInfoResult> studentsClassesList;
    private final Activity context;
    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "UserInformation" ;


    public StudentAdapter(Activity context, ArrayList<UserBasicInfoResult> studentsClassesList) {
        // Only the context and row layout go to ArrayAdapter; the students are held in
        // studentsClassesList.
        super(context, R.layout.student_list);
        this.context = context;
        this.studentsClassesList =studentsClassesList;

    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // The view passed in is not reused; each call inflates a new row, so no state from another
        // position carries over.
        final View rowView = inflater.inflate(R.layout.student_list, null, true);
        sharedpreferences= context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


        TextView studentName= (TextView) rowView.findViewById(R.id.studentName);
        TextView studentClass= (TextView) rowView.findViewById(R.id.studentClass);
        TextView studentID= (TextView) rowView.findViewById(R.id.studentID);
        ImageView iconId = (ImageView) rowView.findViewById(R.id.iconId);
        ImageView deleteImg = (ImageView) rowView.findViewById(R.id.deleteImg);
        LinearLayout linearLayout = (LinearLayout) rowView.findViewById(R.id.linearLayout);

        studentName.setText(studentsClassesList.get(position).getFullName());
        studentClass.setText(studentsClassesList.get(position).getClassName());
        studentID.setText(studentsClassesList.get(position).getStudentUniqueCode());
        // Picasso shows teacher_profile as a placeholder while the photo loads.
        Picasso.with(getContext())
                .load(studentsClassesList.get(position).getPasportSizePhotoUrlApi())
                .placeholder(R.drawable.teacher_profile)
                .into(iconId);

        // The tag carries the position into the listener, so the handler reads the index stored on
        // this view at tap time.
        linearLayout.setTag(position);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = (int)v.getTag();
                UserBasicInfoResult thisObject=studentsClassesList.get(i);
                String tokenVal=thisObject.getTokenKey();

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("userBasicInfoResultObject", new Gson().toJson(thisObject));
                editor.putString("tokenKey", tokenVal);
                // commit writes synchronously, so the dashboard started next reads the new student
                // and token from these preferences.
                editor.commit();

                Intent intentDashboard = new Intent(context, DashboardActivity.class);
                getContext().startActivity(intentDashboard);
            }
        });

        deleteImg.setTag(position);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure, You wanted to delete this student?");

                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The tag holds an Integer that is unboxed to a primitive int, so
                        // remove(int) below deletes by position, not by matching an object.
                        int i = (int) view.getTag();

                        // Index i comes from the shown list but is applied to the list read from
                        // Paper, so both must hold the students in the same order. With three
                        // stored students, deleting row 1 leaves old rows 0 and 2, getCount drops
                        // from 3 to 2, and the redrawn rows are tagged 0 and 1.
                        ArrayList<UserBasicInfoResult> oldList = Paper.book().read(context.getString(R.string.user_data_list_db));
                        oldList.remove(i);
                        Paper.book().write(context.getString(R.string.user_data_list_db), oldList);
                        // Replacing the field before notifyDataSetChanged makes getCount and
                        // getView read the shortened list on the redraw.
                        studentsClassesList = oldList;
                        notifyDataSetChanged();
                        Toast.makeText(context, "Student has been delete successfully", Toast.LENGTH_LONG).show();

                    }
                });

                // Choosing No only closes the dialog; storage and the list are left unchanged.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        return rowView;
    }


    @Override
    public int getCount() {
        return studentsClassesList.size();
    }

}
