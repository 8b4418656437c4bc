package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the fee service's current dues request: the student's unpaid rows.
 */
public class CurrentDuesMassage {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    @SerializedName("ResultList")
    @Expose
    private List<DuesMassage> duesMassage;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<DuesMassage> getDuesMassage() {
        return duesMassage;
    }
}
