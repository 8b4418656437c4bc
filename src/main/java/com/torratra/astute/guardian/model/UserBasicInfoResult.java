/*
 * Gson model of one student's record, parsed from UserInfoResponse's Result. Every field is
 * read-only except tokenKey, which has the only setter, so a token can be attached after parsing.
 * All fields are String, so Java serialization writes and reads back the whole record with its
 * token.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A student's basic record. It is kept in Paper's list of saved students and, as JSON, in the
 * "UserInformation" preferences, together with the token the student logged in with.
 */
public class UserBasicInfoResult implements Serializable {

    @SerializedName("FullName")
    @Expose
    private String fullName;

    @SerializedName("Gender")
    @Expose
    private String gender;

    @SerializedName("Mobile")
    @Expose
    private String mobile;

    /**
     * The date of birth stays as raw text; no date type or format is applied here.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;

    @SerializedName("Religion")
    @Expose
    private String religion;

    @SerializedName("Nationality")
    @Expose
    private String nationality;

    @SerializedName("FatherName")
    @Expose
    private String fatherName;

    @SerializedName("MotherName")
    @Expose
    private String motherName;

    @SerializedName("ClassName")
    @Expose
    private String className;

    @SerializedName("SectionName")
    @Expose
    private String sectionName;

    @SerializedName("ShiftName")
    @Expose
    private String shiftName;

    /**
     * The key must keep the server's exact spelling, PasportSizePhotoUrlApi, or Gson leaves this
     * field null.
     */
    @SerializedName("PasportSizePhotoUrlApi")
    @Expose
    private String pasportSizePhotoUrlApi;

    @SerializedName("StudentUniqueCode")
    @Expose
    private String studentUniqueCode;

    /**
     * Gson fills this when the reply carries TokenKey. Otherwise it stays null until setTokenKey
     * assigns a value.
     */
    @SerializedName("TokenKey")
    @Expose
    private String tokenKey;

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDOB() {
        return dOB;
    }

    public String getReligion() {
        return religion;
    }

    public String getNationality() {
        return nationality;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getClassName() {
        return className;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getPasportSizePhotoUrlApi() {
        return pasportSizePhotoUrlApi;
    }

    public String getStudentUniqueCode() {
        return studentUniqueCode;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * This is the one mutator in the class. It replaces whatever token Gson parsed, including
     * null.
     */
    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }
}
