/*
 * Binds a list of UpcomingEvent objects to RecyclerView rows inflated from
 * upcoming_events_list_row, one row per list element. Each row shows the start and end dates,
 * passed through formatDate to turn a year-month-day-T-time string into day-month-year, plus the
 * title and the description. The adapter keeps the list reference it is given, so the row count
 * and contents come from whatever that list holds when RecyclerView asks for them.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.UpcomingEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UpcomingEventsListAdapter extends RecyclerView.Adapter<UpcomingEventsListAdapter.MyViewHolder>{

    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it on every
     * call.
     */
    private List<UpcomingEvent> upcomingEventList;



    public UpcomingEventsListAdapter(List<UpcomingEvent> upcomingEventList, Context context) {
        this.upcomingEventList = upcomingEventList;
    }

    @NonNull
    @Override
    public UpcomingEventsListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upcoming_events_list_row, parent, false);
        return new UpcomingEventsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingEventsListAdapter.MyViewHolder holder, int position) {

        // The position comes from RecyclerView and stays within 0 to getItemCount() - 1, so get
        // cannot go out of range while the list is unchanged.
        UpcomingEvent event = upcomingEventList.get(position);
        Log.d("UPCOMING LIST",""+event.getStartDate());
        String startDate = event.getStartDate();
        String endDate = event.getEndDate();

        // A null date shows "No data found"; any other value is prefixed and formatted, so a value
        // in the form year-month-dayThour:minute:second is shown as "Start: " followed by
        // day-month-year.
        holder.startDateTextView.setText(startDate != null ? "Start: "+formatDate(startDate) : "No data found");
        holder.endTextView.setText(endDate != null ? "End: "+formatDate(endDate) : "No data found");
        // String.valueOf turns a null title or description into the text "null" instead of
        // throwing.
        holder.titleTextView.setText(String.valueOf(event.getTitle()));
        holder.descriptionTextView.setText(String.valueOf(event.getDescription()));
    }


    /**
     * Parses with the default locale and time zone; parse(String) starts at the first character
     * and ignores anything after the seconds field, such as a fraction or a zone suffix. Callers
     * pass only non-null strings.
     */
    public String formatDate(String strDate){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date stays null only when parse threw, and then the raw server text is shown unchanged.
        if (date == null) {
            return String.valueOf(strDate);
        }
        // Parsing and formatting both use the default time zone, so the day, month and year match
        // the input's own fields and the time part is dropped.
        String out = new SimpleDateFormat("dd-MM-yyyy").format(date);
        return out;

    }

    @Override
    public int getItemCount() {
        return upcomingEventList.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding a recycled row only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView startDateTextView,titleTextView, descriptionTextView,endTextView;

        public MyViewHolder(View view) {
            super(view);
            startDateTextView=(TextView)view.findViewById(R.id.startDateTextView);
            titleTextView =(TextView)view.findViewById(R.id.titleTextView);
            descriptionTextView =(TextView)view.findViewById(R.id.descriptionTextView);
            endTextView =(TextView) view.findViewById(R.id.endTextView);
        }
    }
}
