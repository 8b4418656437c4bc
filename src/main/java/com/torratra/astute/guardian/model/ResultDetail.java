/*
 * Gson model of one subject row, holding the subject name, total marks, grade and GPA.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One subject row of an exam result.
 */
public class ResultDetail implements Serializable {

    /**
     * Serializable allows rows to be written into an Intent or Bundle. Every field is a String or
     * Double, both of which are Serializable themselves.
     */
    @SerializedName("SubjectName")
    @Expose
    private String subjectName;

    @SerializedName("TotalMarks")
    @Expose
    private Double totalMarks;

    @SerializedName("Grade")
    @Expose
    private String grade;

    /**
     * Gson fills gPA from the GPA key, and getGPA returns it. Being a Double, it is null when the
     * key is missing.
     */
    @SerializedName("GPA")
    @Expose
    private Double gPA;

    public String getSubjectName() {
        return subjectName;
    }

    public Double getTotalMarks() {
        return totalMarks;
    }

    public String getGrade() {
        return grade;
    }

    public Double getGPA() {
        return gPA;
    }
}
