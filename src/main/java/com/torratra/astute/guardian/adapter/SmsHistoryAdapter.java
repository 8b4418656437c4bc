/*
 * Lists SMS history entries in a RecyclerView, each row showing the message title, its send date
 * reformatted to dd-MM-yyyy, and its description. The constructor builds the LayoutInflater once
 * from the given context and keeps the caller's list. onCreateViewHolder reuses that inflater, and
 * onBindViewHolder fills the row from the entry at the position. formatDate falls back to the raw
 * string when it cannot parse the date.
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
import com.torratra.astute.guardian.model.SmsHistoryResultList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SmsHistoryAdapter extends RecyclerView.Adapter<SmsHistoryAdapter.MyViewHolder> {
    private LayoutInflater inflater;

    List<SmsHistoryResultList> data;

    /**
     * resultList must not be null, because its size is read for the log line here and again by
     * getItemCount.
     */
    public SmsHistoryAdapter(Context aplicationContext, List<SmsHistoryResultList> resultList) {
        inflater = (LayoutInflater.from(aplicationContext));
        this.data =resultList;

        Log.e("SmsAdapterSmsSize",""+resultList.size());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sms_history_custom_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        SmsHistoryResultList current = data.get(position);
        current.getSendDate();


        // TextView shows a null title or description as empty text.
        holder.title.setText(current.getSMSTitle());

        // getSendDate must match yyyy-MM-dd'T'HH:mm:ss for formatDate to parse it; other text is
        // shown as it came.
        holder.date.setText(current.getSendDate() != null ? formatDate(current.getSendDate()) : "No data found");

        holder.description.setText(current.getSMSDescription());


        Log.e("Sms Title",":"+current.getSMSTitle());
        Log.e("Sms Date",":"+current.getSendDate());
        Log.e("Sms description",":"+current.getSMSDescription());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


     class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, date, description;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            description = itemView.findViewById(R.id.description);
        }
    }

    /**
     * Turns text like "YYYY-MM-DDThh:mm:ss" into "DD-MM-YYYY" and drops the time; parse needs only
     * a matching prefix, so extra trailing characters are ignored. Input without that prefix is
     * returned as given after its stack trace is printed. The caller must screen out null, since
     * only ParseException is caught.
     */
    public String formatDate(String created_at){
        String dateInString = created_at;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return String.valueOf(created_at);
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy");
        String finalString = newFormat.format(date);
        return finalString;
    }

}
