/*
 * Gson model of one attendance summary. Each count is read from its JSON key and exposed only
 * through a getter; there are no setters.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance summary of a student: the number of days present, absent, late and on leave.
 */
public class AttendanceInformation {

    /**
     * The counts are boxed Integer, so a key missing from the reply leaves null rather than 0, and
     * unboxing it to int throws NullPointerException.
     */
    @SerializedName("PresentCount")
    @Expose
    private Integer presentCount;

    @SerializedName("AbsentCount")
    @Expose
    private Integer absentCount;

    @SerializedName("LateCount")
    @Expose
    private Integer lateCount;

    @SerializedName("LeaveCount")
    @Expose
    private Integer leaveCount;

    public Integer getPresentCount() {
        return presentCount;
    }

    public Integer getAbsentCount() {
        return absentCount;
    }

    public Integer getLateCount() {
        return lateCount;
    }

    public Integer getLeaveCount() {
        return leaveCount;
    }
}
