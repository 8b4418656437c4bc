/*
 * Shows shortcut tiles in a RecyclerView, each with a name and image from a QuickShortcuts item,
 * and opens the matching screen when a tile is tapped. Each ViewHolder registers itself as its
 * row's click listener when it is created. On a tap, onClick reads the item's id string at the
 * tapped position and maps it to a number. A second switch then builds and starts the Intent for
 * that number, using the context given to the constructor. Ids outside the six known strings start
 * nothing.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.ClassTeacherActivity;
import com.torratra.astute.guardian.activity.FeesActivity;
import com.torratra.astute.guardian.activity.SmsHistoryNewActivity;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.model.QuickShortcuts;

import java.util.ArrayList;

public class QuickShortcutsAdapter extends RecyclerView.Adapter<QuickShortcutsAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private ArrayList<QuickShortcuts> quickShortcutsList;
    ArrayList<Integer> animalImage;
    Context myCon;
    // data is passed into the constructor
    public QuickShortcutsAdapter(Context ctx, ArrayList<QuickShortcuts> quickShortcutsList) {
        this.myCon = ctx;
        this.mInflater = LayoutInflater.from(ctx);
        this.quickShortcutsList = quickShortcutsList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.quick_shortcuts_adapter, parent, false);
        return new ViewHolder(view);
    }

    // binds the name and image of each shortcut
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        QuickShortcuts quickShortcuts = quickShortcutsList.get(position);
        String quickName = quickShortcuts.getName();
        Integer quickImage = quickShortcuts.getImage();

        holder.myTextView.setText(quickName);
        // getImage must hold a drawable resource id; a null Integer here would throw
        // NullPointerException when unboxed.
        holder.myImageView.setImageResource(quickImage);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return quickShortcutsList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView myImageView;
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myImageView = itemView.findViewById(R.id.animal_img);
            myTextView = itemView.findViewById(R.id.tvAnimalName);
            // The listener is attached once per holder rather than per bind, so onClick reads the
            // position at tap time instead of capturing it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A switch on a String throws NullPointerException if getId returns null.
            String id = quickShortcutsList.get(getAdapterPosition()).getId();
            // -1 marks an unknown id; no case of the second switch matches it, so such a tap does
            // nothing.
            Integer val = -1;
            // Ids must match exactly, including case: "result" maps to 4 and starts
            // ResultsActivity with tag 1, while "Result" stays at -1.
            switch (id) {
                case "message":
                    val = 0;
                    break;
                case "class_teacher_info":
                    val = 1;
                    break;
                case "class_routine":
                    val = 2;
                    break;
                case "fees_information":
                    val = 3;
                    break;
                case "result":
                    val = 4;
                    break;
                case "attendance_activity":
                    val = 5;
                    break;


            }

            switch (val) {

                case 0:
                    Intent intentSms = new Intent(myCon, SmsHistoryNewActivity.class);
                    intentSms.putExtra("tag", 6);
                    // NEW_TASK combined with CLEAR_TASK removes every activity already in the
                    // task, so the started screen becomes its only activity and Back leaves it
                    // instead of returning here.
                    intentSms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myCon.startActivity(intentSms);
                    break;

                case 1:
                    // Unlike the other cases, this one sets no flags and no tag extra, so the
                    // teacher screen is pushed on top of the current task.
                    Intent intentTeacher = new Intent(myCon, ClassTeacherActivity.class);
                    myCon.startActivity(intentTeacher);
                    break;

                case 2:

                    Intent intentRoutine = new Intent(myCon, RoutineActivity.class);
                    intentRoutine.putExtra("tag", 2);
                    intentRoutine.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myCon.startActivity(intentRoutine);
                    break;

                case 3:
                    Intent intentFees = new Intent(myCon, FeesActivity.class);
                    intentFees.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myCon.startActivity(intentFees);
                    break;

                case 4:
                    Intent intentResult = new Intent(myCon, ResultsActivity.class);
                    intentResult.putExtra("tag", 1);
                    intentResult.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myCon.startActivity(intentResult);
                    break;

                case 5:
                    Intent intentAttendance = new Intent(myCon, AttendanceActivity.class);
                    intentAttendance.putExtra("tag", 1);
                    intentAttendance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myCon.startActivity(intentAttendance);
                    break;

            }

            if (mClickListener != null) {
                Log.e("Position:::", String.valueOf(getAdapterPosition()));
            }


        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
