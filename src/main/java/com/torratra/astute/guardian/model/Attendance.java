/*
 * Holds one decoded attendance response. Gson fills four things from the JSON keys named in each
 * @SerializedName: the message text, an untyped result, a list of AttendanceInformation rows and a
 * success flag. Callers then read them back through the getters.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attendance {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Result")
    @Expose
    private Object result;
    @SerializedName("ResultList")
    @Expose
    private List<AttendanceInformation> attendanceInformation = null;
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

    public List<AttendanceInformation> getAttendanceInformation() {
        return attendanceInformation;
    }

    public void setAttendanceInformation(List<AttendanceInformation> attendanceInformation) {
        this.attendanceInformation = attendanceInformation;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
