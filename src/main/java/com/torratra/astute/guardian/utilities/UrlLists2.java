/*
 * Supplies the fee API service, built from ApiClient2 for the Fees base URL.
 */
package com.torratra.astute.guardian.utilities;

import com.torratra.astute.guardian.restApi.ApiClient2;
import com.torratra.astute.guardian.restApi.UserApiServiceFees;

public class UrlLists2 {
    public static final String BASE_URL_FEES = "https://api2.guardian-portal.example/api/Fees/";

    /**
     * Calls create on every invocation rather than caching the result.
     */
    public static UserApiServiceFees getStudentFeeService(){
        return ApiClient2.getClient2(BASE_URL_FEES).create(UserApiServiceFees.class);
    }
}
