/*
 * Gson envelope of the common-info reply, holding the server's message, a success flag and the
 * CommonDataList entries.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the common-info request.
 */
public class CommonInfoResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * There is no initializer, so this stays null when the reply has no ResultList.
     */
    @SerializedName("ResultList")
    @Expose
    private List<CommonDataList> resultList;

    public String getMessage() {
        return message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<CommonDataList> getResultList() {
        return resultList;
    }
}
