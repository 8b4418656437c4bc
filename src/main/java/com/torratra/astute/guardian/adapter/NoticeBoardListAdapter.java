/*
 * Displays notices in a RecyclerView, one row per Notice with its publish date, title,
 * description, end date and an optional attachment. onCreateViewHolder inflates
 * notice_board_list_row, and MyViewHolder looks up the row's views once. onBindViewHolder then
 * fills those views from the notice at the given position and passes both dates through
 * formatDate. A row whose notice has an attachment URL shows the download area and hands that URL
 * to DownloadTask when tapped; otherwise the area is hidden. The caller's list is read directly,
 * so its size and order decide the rows.
 */
package com.torratra.astute.guardian.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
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
import com.torratra.astute.guardian.model.Notice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NoticeBoardListAdapter extends RecyclerView.Adapter<NoticeBoardListAdapter.MyViewHolder>
    {
    private List<Notice> noticeList;
    ArrayList<Long> list = new ArrayList<>();
    private Context mContext;
    private DownloadManager downloadManager;
    private long refid;
    private Uri Download_Uri;


    /**
     * Keeps the caller's list and context as given; the context is later used to build
     * DownloadTask and to show toasts during binding.
     */
    public NoticeBoardListAdapter(List<Notice> noticeList, Context mContext) {
        this.noticeList = noticeList;
        this.mContext = mContext;
    }

    /**
     * Holds the row's views so each bind reuses them instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView publishDateTextView, titleTextView, descriptionTextView, endDateTextView, downloadtv;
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


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notice_board_list_row, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        final Notice notice = noticeList.get(position);

        Log.d("NOTICE LIST", "" + notice.getNoticeTitile());

        String publishDate = notice.getNoticePublishDate();
        String endDate = notice.getNoticeEndDate();
        final String attachedUrlApi = notice.getAttachedUrlApi();

        // A null date shows "No data found" and never reaches formatDate, whose parse would throw
        // on null; a date that is present but unparseable is shown as it came.
        myViewHolder.publishDateTextView.setText(publishDate != null ? "Publish on: " + formatDate(publishDate) : "No data found");
        // String.valueOf turns a missing title or description into the text "null" rather than an
        // empty view.
        myViewHolder.titleTextView.setText(String.valueOf(notice.getNoticeTitile()));
        myViewHolder.descriptionTextView.setText(String.valueOf(notice.getNoticeDescription()));
        myViewHolder.endDateTextView.setText(endDate != null ? "Valid till: " + formatDate(endDate) : "No data found");

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Log.d("attachedUrlApi:",""+attachedUrlApi);

        if (attachedUrlApi != null) {

            // Visibility is set explicitly because this holder may last have been hidden for a
            // notice without an attachment.
            myViewHolder.downloadLayout.setVisibility(View.VISIBLE);

            myViewHolder.downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a DownloadTask from the context and the URL captured at bind time, so
                    // a tap uses the attachment of the notice last bound to this row; the task
                    // object is not stored.
                    new DownloadTask(mContext, attachedUrlApi);
                }
            });

        } else {
            // recycled rows may still show a previous notice's attachment
            myViewHolder.downloadLayout.setVisibility(View.GONE);
            // The toast fires on every bind of such a row, so scrolling it back into view shows it
            // again.
            Toast.makeText(mContext, "Server Data Not Found", Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * Reformats a timestamp shaped "YYYY-MM-DDThh:mm:ss" into "DD-MM-YYYY", dropping the time of
     * day. parse reads only as much of the string as the pattern needs, so trailing text such as
     * fractional seconds is ignored. Input whose start does not match is returned unchanged after
     * its stack trace is printed. A new formatter is made on each call.
     */
    public String formatDate(String created_at) {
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


    @Override
    public int getItemCount() {
        return noticeList.size();
    }


}
