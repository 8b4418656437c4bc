/*
 * Maps one academic year entry from JSON: an Integer id and a text name.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultYear {

    /**
     * The JSON key must match this spelling exactly; a differently spelled key leaves the id null.
     */
    @SerializedName("AcdemicYearID")
    @Expose
    private Integer acdemicYearID;
    @SerializedName("AcademicYearName")
    @Expose
    private String academicYearName;

    public Integer getAcdemicYearID() {
        return acdemicYearID;
    }

    public void setAcdemicYearID(Integer acdemicYearID) {
        this.acdemicYearID = acdemicYearID;
    }

    public String getAcademicYearName() {
        return academicYearName;
    }

    public void setAcademicYearName(String academicYearName) {
        this.academicYearName = academicYearName;
    }


}
