/*
 * Gson envelope of one SMS history page, holding a success flag and the message rows.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the SMS history request: one page of messages.
 */
public class SmsHistory {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * This is null, not empty, when the reply omits ResultList.
     */
    @SerializedName("ResultList")
    @Expose
    private List<SmsHistoryResultList> resultList;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<SmsHistoryResultList> getResultList() {
        return resultList;
    }
}
