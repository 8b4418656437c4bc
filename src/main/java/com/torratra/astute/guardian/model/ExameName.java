/*
 * Wraps a response whose ResultList Gson decodes into ExamResultList entries, along with the
 * Message text, an untyped Result and the IsSuccess flag.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExameName {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Object result;

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    @SerializedName("ResultList")
    @Expose
    private List<ExamResultList> resultList = null;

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

    public List<ExamResultList> getResultList() {
        return resultList;
    }

    public void setResultList(List<ExamResultList> resultList) {
        this.resultList = resultList;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }
}
