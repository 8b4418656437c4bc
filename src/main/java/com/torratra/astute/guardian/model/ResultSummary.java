/*
 * Carries the aggregate figures of one result as Gson reads them: total mark and CGPA as Double,
 * grade as text, and three rank positions as Integer. All fields are boxed, so any of them is null
 * when its key is missing or null.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so the JVM derives one from the class shape; adding or
 * renaming a field changes it.
 */
public class ResultSummary implements Serializable {

    @SerializedName("TotalMark")
    @Expose
    private Double totalMark;
    /**
     * Gson matches the JSON key CGPA exactly; the field name and the getCGPA accessor play no part
     * in the mapping.
     */
    @SerializedName("CGPA")
    @Expose
    private Double cGPA;
    @SerializedName("Grade")
    @Expose
    private String grade;
    @SerializedName("PositionInClass")
    @Expose
    private Integer positionInClass;
    @SerializedName("PositionInShift")
    @Expose
    private Integer positionInShift;
    @SerializedName("PositionInSection")
    @Expose
    private Integer positionInSection;

    public Double getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(Double totalMark) {
        this.totalMark = totalMark;
    }

    public Double getCGPA() {
        return cGPA;
    }

    public void setCGPA(Double cGPA) {
        this.cGPA = cGPA;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Integer getPositionInClass() {
        return positionInClass;
    }

    public void setPositionInClass(Integer positionInClass) {
        this.positionInClass = positionInClass;
    }

    public Integer getPositionInShift() {
        return positionInShift;
    }

    public void setPositionInShift(Integer positionInShift) {
        this.positionInShift = positionInShift;
    }

    public Integer getPositionInSection() {
        return positionInSection;
    }

    public void setPositionInSection(Integer positionInSection) {
        this.positionInSection = positionInSection;
    }

}
