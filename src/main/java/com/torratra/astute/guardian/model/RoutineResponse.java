package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the weekly routine request: every class period of the student's class.
 */
public class RoutineResponse {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    @SerializedName("ResultList")
    @Expose
    private List<ClassRoutineInfo> resultList;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<ClassRoutineInfo> getResultList() {
        return resultList;
    }
}
