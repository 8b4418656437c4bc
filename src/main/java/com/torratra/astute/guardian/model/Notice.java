/*
 * Holds one notice record read from a JSON API through Gson. Each field is bound to a JSON key by
 * its @SerializedName, and @Expose includes it when the Gson instance is built to require that
 * annotation. Values pass through unchanged: no getter, setter or constructor parses, trims or
 * validates them, so publish and end dates stay as the text the server sent.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notice implements Serializable {

    /**
     * Fixed so that Java serialization of a Notice stays compatible when fields are edited; a
     * computed UID would change with the class shape and reject streams written earlier.
     */
    private static final long serialVersionUID = 981213083130385830L;

    @SerializedName("NoticeTitile")
    @Expose
    private String noticeTitile;
    @SerializedName("NoticeDescription")
    @Expose
    private String noticeDescription;
    /**
     * Typed Object, so Gson keeps the raw JSON value: a string stays a String, a number becomes a
     * Double under the default number policy, and null stays null.
     */
    @SerializedName("NoticeDate")
    @Expose
    private Object noticeDate;
    @SerializedName("NoticePublishDate")
    @Expose
    private String noticePublishDate;
    @SerializedName("NoticeEndDate")
    @Expose
    private String noticeEndDate;
    @SerializedName("AttachedUrl")
    @Expose
    private String attachedUrl;

    @SerializedName("AttachedUrlApi")
    @Expose
    private String attachedUrlApi;

    /**
     * Leaves every field null; Gson calls it and then writes the fields straight from JSON without
     * going through the setters.
     */
    public Notice() {
    }

    public Notice(String noticeTitile, String noticeDescription,
                  Object noticeDate, String noticePublishDate,
                  String noticeEndDate, String attachedUrl,
                  String attachedUrlApi) {
        super();
        this.noticeTitile = noticeTitile;
        this.noticeDescription = noticeDescription;
        this.noticeDate = noticeDate;
        this.noticePublishDate = noticePublishDate;
        this.noticeEndDate = noticeEndDate;
        this.attachedUrl = attachedUrl;
        this.attachedUrlApi = attachedUrlApi;
    }

    public String getNoticeTitile() {
        return noticeTitile;
    }

    public void setNoticeTitile(String noticeTitile) {
        this.noticeTitile = noticeTitile;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public void setNoticeDescription(String noticeDescription) {
        this.noticeDescription = noticeDescription;
    }

    public Object getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(Object noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getNoticePublishDate() {
        return noticePublishDate;
    }

    public void setNoticePublishDate(String noticePublishDate) {
        this.noticePublishDate = noticePublishDate;
    }

    public String getNoticeEndDate() {
        return noticeEndDate;
    }

    public void setNoticeEndDate(String noticeEndDate) {
        this.noticeEndDate = noticeEndDate;
    }

    public String getAttachedUrl() {
        return attachedUrl;
    }

    public void setAttachedUrl(String attachedUrl) {
        this.attachedUrl = attachedUrl;
    }

    public String getAttachedUrlApi() {
        return attachedUrlApi;
    }

    public void setAttachedUrlApi(String attachedUrlApi) {
        this.attachedUrlApi = attachedUrlApi;
    }
}
