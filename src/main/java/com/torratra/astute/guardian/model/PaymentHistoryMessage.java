/*
 * Gson envelope of the payment history reply, holding a success flag and the PaymentHistory rows.
 */
package com.torratra.astute.guardian.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the fee service's payment history request.
 */
public class PaymentHistoryMessage {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    /**
     * Gson matches the JSON key ResultList through the annotation, not the field name, so renaming
     * this field does not affect parsing.
     */
    @SerializedName("ResultList")
    @Expose
    private List<PaymentHistory> paymentHistory;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<PaymentHistory> getPaymentHistory() {
        return paymentHistory;
    }
}
