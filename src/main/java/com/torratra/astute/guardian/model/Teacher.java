/*
 * Gson target for the school directory response: the "Message", "Result", "ResultList" and
 * "IsSuccess" JSON keys map onto four fields, and plain getters and setters expose them. The
 * UserApiService GetTeacher call returns this type.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Teacher {


    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Result")
    @Expose
    private Object result;

    /**
     * Holds the "ResultList" array. It stays null when the key is absent, so callers must check
     * for null before iterating.
     */
    @SerializedName("ResultList")
    @Expose
    private List<TeacheInformation> teacheInformation = null;

    /**
     * A boxed Boolean, so it is null rather than false when "IsSuccess" is missing.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public List<TeacheInformation> getTeacheInformation() {
        return teacheInformation;
    }

    public void setTeacheInformation(List<TeacheInformation> teacheInformation) {
        this.teacheInformation = teacheInformation;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
