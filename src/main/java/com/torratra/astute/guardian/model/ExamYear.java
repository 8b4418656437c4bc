/*
 * Wraps a response whose ResultList Gson decodes into ResultYear items, alongside the Message
 * text, an untyped Result and the IsSuccess flag.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamYear {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Object result;
    /**
     * Boxed, so it is null when IsSuccess is absent, and testing it directly in an if then throws
     * NullPointerException.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;
    /**
     * Null, not empty, when ResultList is missing.
     */
    @SerializedName("ResultList")
    @Expose
    private List<ResultYear> resultYear = null;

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

    public List<ResultYear> getResultYear() {
        return resultYear;
    }

    public void setResultYear(List<ResultYear> resultYear) {
        this.resultYear = resultYear;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
