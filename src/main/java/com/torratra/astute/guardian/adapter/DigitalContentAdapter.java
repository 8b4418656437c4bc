/*
 * Lists digital content items, each with a publish date, title, description, end date and a
 * download area. onBindViewHolder takes the item at the position, formats both dates through
 * formatDate, and shows the download area only when the item has a document URL. A tap on that
 * area builds a DownloadTask from the context and that URL. For items without a URL the area is
 * hidden and a short toast is shown, once for each time such a row is bound.
 */
package com.torratra.astute.guardian.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.Download.DownloadTask;
import com.torratra.astute.guardian.model.DigitalContent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DigitalContentAdapter extends RecyclerView.Adapter<DigitalContentAdapter.MyViewHolder> {
    private List<DigitalContent> digitalContentsList;
    /**
     * The context given by the caller, used for the toast and handed to each DownloadTask.
     */
    private Context mContext;

    private Long refid;
    private Uri Download_Uri;
    private DownloadManager downloadManager;

    ArrayList<Long> list = new ArrayList<>();


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView publishDateTextView,titleTextView,descriptionTextView,endDateTextView,downloadtv;

        public ImageView downloadImageView;
        LinearLayout downloadLayout;
        public MyViewHolder(View view) {
            super(view);
            publishDateTextView = view.findViewById(R.id.publishDateTextView);
            titleTextView = view.findViewById(R.id.titleTextView);
            descriptionTextView = view.findViewById(R.id.descriptionTextView);
            endDateTextView = view.findViewById(R.id.endDateTextView);
            downloadImageView = view.findViewById(R.id.downloadImageView);
            downloadLayout = view.findViewById(R.id.downloadLayout);
            downloadtv = view.findViewById(R.id.downloadedtv);
        }
    }

    /**
     * The list is kept as passed in and read on every bind and count, so it must not be null.
     */
    public DigitalContentAdapter(List<DigitalContent> digitalContentsList, Context mContext) {
        this.digitalContentsList = digitalContentsList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.digital_content_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DigitalContent digitalContent = digitalContentsList.get(position);

        String startDate = digitalContent.getActiveDate();
        String endDate = digitalContent.getEndDate();
        // Declared final so the anonymous click listener below can capture this bind's URL.
        final String attachedUrlApi = digitalContent.getDocumentURL();

        // A null date shows "No data found". Any other value goes through formatDate, so a
        // "yyyy-MM-ddTHH:mm:ss" timestamp is shown as "Publish on: dd-MM-yyyy".
        holder.publishDateTextView.setText(startDate != null ? "Publish on: "+formatDate(startDate) : "No data found");
        holder.titleTextView.setText(String.valueOf(digitalContent.getTitle()));
        holder.descriptionTextView.setText(String.valueOf(digitalContent.getDocumentDescription()));
        holder.endDateTextView.setText(endDate != null ? "Valid Till: "+formatDate(endDate) : "No data found");

        // Setting a listener makes the whole row clickable, but a tap outside the download area
        // does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both branches set the visibility, so a recycled row never keeps the download state of
        // the item it showed before.
        if(attachedUrlApi != null)
        {
            holder.downloadLayout.setVisibility(View.VISIBLE);
            holder.downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DownloadTask downloadTask = new DownloadTask(mContext,attachedUrlApi);

                    Intent intent = new Intent();
                    intent.putExtra("File_name",digitalContent.getTitle());

                }
            });
        }else {
            holder.downloadLayout.setVisibility(View.GONE);
            // This runs during binding, so the toast appears again whenever a row without a URL is
            // bound, including when it scrolls back into view.
            Toast.makeText(mContext,"Server Data Not Found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the server timestamp and returns only the date part as "dd-MM-yyyy", so the hours,
     * minutes and seconds are dropped. A ParseException is caught and its stack trace printed, and
     * the text is then returned as it came.
     */
    public String formatDate(String strDate){
        // A new formatter is made on each call. The pattern has no zone, so parsing and printing
        // both use the device's default zone and the calendar date is kept. parse reads from the
        // start and ignores trailing text such as fractional seconds, while text with no time part
        // throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            // parse throws rather than return null, so this is reached only after a
            // ParseException, and the caller's raw text is shown unchanged.
            return String.valueOf(strDate);
        }
        return new SimpleDateFormat("dd-MM-yyyy").format(date);
    }

    @Override
    public int getItemCount() {
        return digitalContentsList.size();
    }
}
