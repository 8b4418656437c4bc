/*
 * Pairs a HeadId with an InstallmentId, both boxed Integers that Gson maps from those JSON keys.
 * Either is left null when its key is missing, so unboxing it can throw.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentDuesList {

    @SerializedName("HeadId")
    @Expose
    private Integer headId;
    @SerializedName("InstallmentId")
    @Expose
    private Integer installmentId;

    public Integer getHeadId() {
        return headId;
    }

    public void setHeadId(Integer headId) {
        this.headId = headId;
    }

    public Integer getInstallmentId() {
        return installmentId;
    }

    public void setInstallmentId(Integer installmentId) {
        this.installmentId = installmentId;
    }

}
