/*
 * Holds one SMS history entry as Gson reads it: a title, a description, the send date as raw text,
 * a sent flag and a status string. Values are stored as received, and the date is never parsed.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsHistoryResultList implements Serializable {

    private static final long serialVersionUID = 576731534673583306L;

    @SerializedName("SMSTitle")
    @Expose
    private String sMSTitle;
    @SerializedName("SMSDescription")
    @Expose
    private String sMSDescription;
    @SerializedName("SendDate")
    @Expose
    private String sendDate;
    /**
     * Boxed Boolean, so it is null when the key is absent. Unboxing it in an if test then throws
     * NullPointerException, while Boolean.TRUE.equals(getIsSent()) reads null as false.
     */
    @SerializedName("IsSent")
    @Expose
    private Boolean isSent;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getSMSTitle() {
        return sMSTitle;
    }

    public void setSMSTitle(String sMSTitle) {
        this.sMSTitle = sMSTitle;
    }

    public String getSMSDescription() {
        return sMSDescription;
    }

    public void setSMSDescription(String sMSDescription) {
        this.sMSDescription = sMSDescription;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Boolean getIsSent() {
        return isSent;
    }

    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
