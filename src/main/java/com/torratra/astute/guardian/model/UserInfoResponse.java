/*
 * Gson envelope shared by the PIN, token and student details replies, holding a message, a success
 * flag and one UserBasicInfoResult.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the PIN, token and student details requests.
 */
public class UserInfoResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * This is null when the reply has no Result key.
     */
    @SerializedName("Result")
    @Expose
    private UserBasicInfoResult result;

    public String getMessage() {
        return message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public UserBasicInfoResult getResult() {
        return result;
    }
}
