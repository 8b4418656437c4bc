/*
 * Plain serializable holder for one week's class routine, stored as six lists of ClassRoutineInfo
 * from Saturday through Thursday. There is no Friday field. The fields carry no Gson annotations,
 * so any JSON mapping would rely on the field names themselves.
 */
package com.torratra.astute.guardian.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WeeklyRoutineData implements Serializable {

    /**
     * Java serialization of this object also writes each list's elements, so it succeeds only if
     * ClassRoutineInfo is serializable too.
     */
    ArrayList<ClassRoutineInfo> saturday;
    ArrayList<ClassRoutineInfo> sunday;
    ArrayList<ClassRoutineInfo> monday;
    ArrayList<ClassRoutineInfo> tuesday;
    ArrayList<ClassRoutineInfo> wednesday;
    ArrayList<ClassRoutineInfo> thursday;

    /**
     * The no-argument constructor leaves every day list null until its setter is called.
     */
    public WeeklyRoutineData() {
    }

    public ArrayList<ClassRoutineInfo> getSaturday() {
        return saturday;
    }

    public void setSaturday(ArrayList<ClassRoutineInfo> saturday) {
        this.saturday = saturday;
    }

    public ArrayList<ClassRoutineInfo> getSunday() {
        return sunday;
    }

    public void setSunday(ArrayList<ClassRoutineInfo> sunday) {
        this.sunday = sunday;
    }

    public ArrayList<ClassRoutineInfo> getMonday() {
        return monday;
    }

    public void setMonday(ArrayList<ClassRoutineInfo> monday) {
        this.monday = monday;
    }

    public ArrayList<ClassRoutineInfo> getTuesday() {
        return tuesday;
    }

    public void setTuesday(ArrayList<ClassRoutineInfo> tuesday) {
        this.tuesday = tuesday;
    }

    public ArrayList<ClassRoutineInfo> getWednesday() {
        return wednesday;
    }

    public void setWednesday(ArrayList<ClassRoutineInfo> wednesday) {
        this.wednesday = wednesday;
    }

    public ArrayList<ClassRoutineInfo> getThursday() {
        return thursday;
    }

    public void setThursday(ArrayList<ClassRoutineInfo> thursday) {
        this.thursday = thursday;
    }
}
