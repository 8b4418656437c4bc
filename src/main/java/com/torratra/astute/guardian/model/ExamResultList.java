/*
 * Gson model of one exam, holding its id and name.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam of an academic year.
 */
public class ExamResultList {

    /**
     * This is boxed, so a missing ExamID is null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("ExamID")
    @Expose
    private Integer examID;

    @SerializedName("ExamName")
    @Expose
    private String examName;

    public Integer getExamID() {
        return examID;
    }

    public String getExamName() {
        return examName;
    }
}
