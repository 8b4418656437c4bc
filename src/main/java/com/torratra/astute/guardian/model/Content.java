/*
 * Gson envelope of the documents reply, holding a success flag and the DigitalContent rows.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the documents request: one page of digital content.
 */
public class Content {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * This is left null, not empty, when the reply omits ResultList.
     */
    @SerializedName("ResultList")
    @Expose
    private List<DigitalContent> resultList;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<DigitalContent> getResultList() {
        return resultList;
    }
}
