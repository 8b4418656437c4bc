/*
 * Pairs a ResultSummary with a list of ResultDetail items, which Gson reads from the ResultSummary
 * and ResultDetails keys. The class is Serializable with a fixed UID.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable{

    private static final long serialVersionUID = 2080157159906393044L;

    @SerializedName("ResultSummary")
    @Expose
    private ResultSummary resultSummary;
    /**
     * Stays null when the JSON omits the key or sends null, so iterating it needs a null check.
     */
    @SerializedName("ResultDetails")
    @Expose
    private List<ResultDetail> resultDetails = null;

    public ResultSummary getResultSummary() {
        return resultSummary;
    }

    public void setResultSummary(ResultSummary resultSummary) {
        this.resultSummary = resultSummary;
    }

    public List<ResultDetail> getResultDetails() {
        return resultDetails;
    }

    public void setResultDetails(List<ResultDetail> resultDetails) {
        this.resultDetails = resultDetails;
    }

}
