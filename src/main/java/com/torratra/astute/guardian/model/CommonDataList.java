/*
 * Gson model that groups three lists from one common-info entry, one list per JSON key, each
 * readable only through its getter.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The campus's notices, latest news and upcoming events, as one entry of the common-info reply.
 */
public class CommonDataList {

    /**
     * Gson builds this object through the no-arg constructor, so the initializers run first. A
     * reply that omits a key therefore leaves an empty list here, not null.
     */
    @SerializedName("Notices")
    @Expose
    private List<Notice> notices = new ArrayList<>();

    @SerializedName("LatestNews")
    @Expose
    private List<LatestNews> latestNews = new ArrayList<>();

    @SerializedName("UpcomingEvents")
    @Expose
    private List<UpcomingEvent> upcomingEvents = new ArrayList<>();

    public List<Notice> getNotices() {
        return notices;
    }

    public List<LatestNews> getLatestNews() {
        return latestNews;
    }

    public List<UpcomingEvent> getUpcomingEvents() {
        return upcomingEvents;
    }
}
