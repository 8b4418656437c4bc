/*
 * Shows news items with a publish date, title, description and validity end date. The list passed
 * in is read by position. onBindViewHolder formats both dates through formatDate, which turns a
 * yyyy-MM-dd'T'HH:mm:ss timestamp into dd-MM-yyyy and returns any other text unchanged. For a null
 * list entry the row instead shows "No News Found" in its message view and hides the noNewsFound
 * layout.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.LatestNews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LatestNewsListAdapter extends RecyclerView.Adapter<LatestNewsListAdapter.MyViewHolder> {

    /**
     * The list is kept as passed in and read on every bind and count, so it must not be null.
     */
    private List<LatestNews> latestNewsList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView newsPublishDateTextView, newsTitleTextView, newsDescriptionTextView, newsEndTextView,noNewsview;
        public ImageView downloadImageView;
        public LinearLayout linearLayoutview;


        public MyViewHolder(View view) {
            super(view);

            newsPublishDateTextView = view.findViewById(R.id.newsPublishDateTextView);
            newsTitleTextView = view.findViewById(R.id.newsTitleTextView);
            newsDescriptionTextView = view.findViewById(R.id.newsDescriptionTextView);
            newsEndTextView = view.findViewById(R.id.newsEndTextView);
            // The "No News Found" message goes into this view, and the layout cached next is the
            // one hidden for a null entry.
            noNewsview = view.findViewById(R.id.tvlatestNewsview);
            linearLayoutview = view.findViewById(R.id.noNewsFound);
        }
    }

    public LatestNewsListAdapter(List<LatestNews> latestNewsList, Context context) {
        this.latestNewsList = latestNewsList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.latest_news_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {

        final LatestNews latestNews = latestNewsList.get(position);
        if (latestNews != null) {
            // Concatenating with "" logs a null title as "null" instead of throwing.
            Log.d("NEWS LIST", latestNews.getTitle() + "");
            String startDate = latestNews.getStartDate();
            String endDate = latestNews.getEndDate();
            // A null start date shows "No data found". Otherwise the text is "Publish on: "
            // followed by the dd-MM-yyyy form, or by the raw text if it does not parse.
            if (startDate != null) {
                myViewHolder.newsPublishDateTextView.setText("Publish on: " + formatDate(startDate));
            } else {
                myViewHolder.newsPublishDateTextView.setText("No data found");
            }
            // String.valueOf shows a null title or description as the text "null".
            myViewHolder.newsTitleTextView.setText(String.valueOf(latestNews.getTitle()));
            myViewHolder.newsDescriptionTextView.setText(String.valueOf(latestNews.getDescription()));
            if (endDate != null) {
                myViewHolder.newsEndTextView.setText("Valid till: " + formatDate(endDate));
            } else {
                myViewHolder.newsEndTextView.setText("No data found");
            }
        }else {
            // Only the message view and the layout are changed in this branch, so the date, title
            // and description views of a recycled row keep their earlier text.
            myViewHolder.noNewsview.setText("No News Found");
            // GONE hides the layout and also takes its space out of the row.
            myViewHolder.linearLayoutview.setVisibility(View.GONE);
        }
    }

    public String formatDate(String strDate) {
        // A new formatter is made on each call. Parsing and printing both use the device's default
        // zone, so the calendar date is kept. parse ignores trailing text such as fractional
        // seconds, but a value with no time part throws and falls back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            // parse throws rather than return null, so this runs only after a ParseException and
            // returns the caller's text as it came.
            return String.valueOf(strDate);
        }
        return new SimpleDateFormat("dd-MM-yyyy").format(date);
    }

    @Override
    public int getItemCount() {
        return latestNewsList.size();
    }
}
