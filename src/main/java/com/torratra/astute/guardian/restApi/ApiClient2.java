package com.torratra.astute.guardian.restApi;

import retrofit2.Retrofit;

/**
 * The fee service's client. It is built the same way as the students' one.
 */
public class ApiClient2 {
    public static Retrofit getClient2(String baseUrl) {
        return ApiClient.getClient(baseUrl);
    }
}
