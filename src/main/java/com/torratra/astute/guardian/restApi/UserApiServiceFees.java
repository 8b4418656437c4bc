/*
 * Retrofit interface for the two fee endpoints, each a GET keyed by tokenKey.
 */
package com.torratra.astute.guardian.restApi;

import com.torratra.astute.guardian.model.CurrentDuesMassage;
import com.torratra.astute.guardian.model.PaymentHistoryMessage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApiServiceFees {
    @GET("GetCurrentDues")
    Call<CurrentDuesMassage> GetCurrentDues(@Query("tokenKey") String tokenKey);

    /**
     * The server path is "GetPyamentHistory", spelled as it stands here.
     */
    @GET ("GetPyamentHistory")
    Call<PaymentHistoryMessage> GetPaymentHistoryMassage(@Query("tokenKey") String tokenKey);
}
