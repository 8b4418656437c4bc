/*
 * Describes one timetable period: course, teacher, period and day names plus a numeric serial.
 * Gson can fill it from JSON, or callers can build it with the five-argument constructor. It is
 * Serializable so instances can go through Java serialization, and Comparable so a list of them
 * sorts by period serial.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassRoutineInfo implements Serializable, Comparable {

    /**
     * Keeping this id unchanged lets instances that were serialized earlier still deserialize
     * after the class is edited.
     */
    private static final long serialVersionUID = -3015238422154232165L;
    @SerializedName("CourseName")
    @Expose
    private String courseName;
    @SerializedName("TeacherName")
    @Expose
    private String teacherName;
    @SerializedName("PeriodName")
    @Expose
    private String periodName;
    @SerializedName("DayName")
    @Expose
    private String dayName;
    @SerializedName("PeriodSerial")
    @Expose
    private Integer periodSerial;

    /**
     * Gson uses this no-argument constructor when it creates instances from JSON.
     */
    public ClassRoutineInfo(){}

    public ClassRoutineInfo(String courseName, String teacherName, String periodName, String dayName, Integer periodSerial) {
        this.courseName = courseName;
        this.teacherName = teacherName;
        this.periodName = periodName;
        this.dayName = dayName;
        this.periodSerial = periodSerial;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public Integer getPeriodSerial() {
        return periodSerial;
    }

    public void setPeriodSerial(Integer periodSerial) {
        this.periodSerial = periodSerial;
    }

    /**
     * Orders by periodSerial ascending: serials 2 and 5 give a negative result, so 2 sorts first,
     * and equal serials give 0. A null serial on either side throws NullPointerException, and an
     * argument that is not a ClassRoutineInfo throws ClassCastException.
     */
    @Override
    public int compareTo(Object object) {
        return this.getPeriodSerial().compareTo(((ClassRoutineInfo) object).getPeriodSerial());
    }
}
