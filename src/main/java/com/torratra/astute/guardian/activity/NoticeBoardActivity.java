package com.torratra.astute.guardian.activity;

import com.torratra.astute.guardian.adapter.NoticeBoardListAdapter;
import com.torratra.astute.guardian.model.CommonDataList;
import com.torratra.astute.guardian.model.Notice;

import java.util.List;

/**
 * The campus's notices; a notice's attachment area downloads its file.
 */
public class NoticeBoardActivity extends CommonInfoActivity {

    @Override
    protected void show(CommonDataList commonDataList) {
        List<Notice> notices = commonDataList.getNotices();
        if (notices.size() == 0) {
            noDataFoundTextView.setText("No Notice Found");
        } else {
            recyclerView.setAdapter(new NoticeBoardListAdapter(notices, this));
        }
    }
}
