/*
 * Gson envelope of the results reply, holding a message, a success flag and a single Result object
 * rather than a list.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the results request: one exam's summary and subject rows.
 */
public class GetResultResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * This is null when the reply has no Result key, so callers read it only after checking it.
     */
    @SerializedName("Result")
    @Expose
    private Result result;

    public String getMessage() {
        return message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public Result getResult() {
        return result;
    }
}
