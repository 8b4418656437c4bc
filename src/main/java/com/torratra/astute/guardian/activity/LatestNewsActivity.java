/*
 * Shows the latest-news list from the common-info entry that CommonInfoActivity passes to show.
 */
package com.torratra.astute.guardian.activity;

import com.torratra.astute.guardian.adapter.LatestNewsListAdapter;
import com.torratra.astute.guardian.model.CommonDataList;
import com.torratra.astute.guardian.model.LatestNews;

import java.util.List;

/**
 * The campus's latest news.
 */
public class LatestNewsActivity extends CommonInfoActivity {

    @Override
    protected void show(CommonDataList commonDataList) {
        List<LatestNews> latestNews = commonDataList.getLatestNews();
        // An empty list shows the message and sets no adapter.
        if (latestNews.size() == 0) {
            noDataFoundTextView.setText("No News Found");
        } else {
            recyclerView.setAdapter(new LatestNewsListAdapter(latestNews, this));
        }
    }
}
