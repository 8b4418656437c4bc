/*
 * Gson model of one news item, read-only after parsing. UpcomingEvent extends it to reuse the same
 * four keys and getters.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news item; the dates are yyyy-MM-dd'T'HH:mm:ss text.
 */
public class LatestNews {

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * StartDate and EndDate stay as text. In the fixed yyyy-MM-dd'T'HH:mm:ss form, string order
     * equals time order; for example, 2024-03-01T09:00:00 sorts before 2024-03-10T09:00:00.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;

    @SerializedName("EndDate")
    @Expose
    private String endDate;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
