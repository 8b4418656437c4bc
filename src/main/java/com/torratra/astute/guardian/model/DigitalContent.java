/*
 * Gson model of one document, read-only after parsing. The dates are kept as raw strings, so any
 * parsing or formatting falls to whoever reads them.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document of the digital content list; the dates are yyyy-MM-dd'T'HH:mm:ss text.
 */
public class DigitalContent {

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("DocumentDescription")
    @Expose
    private String documentDescription;

    /**
     * In the fixed-width yyyy-MM-dd'T'HH:mm:ss form, string order matches time order; for example,
     * 2024-01-05T00:00:00 sorts before 2024-02-01T00:00:00. Both dates must keep that exact form
     * for the comparison to hold.
     */
    @SerializedName("ActiveDate")
    @Expose
    private String activeDate;

    @SerializedName("EndDate")
    @Expose
    private String endDate;

    /**
     * The address is stored exactly as received, with no check.
     */
    @SerializedName("DocumentURL")
    @Expose
    private String documentURL;

    public String getTitle() {
        return title;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDocumentURL() {
        return documentURL;
    }
}
