package com.torratra.astute.guardian.restApi;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for a base URL, with Gson for the JSON replies and every callback
 * delivered on the main thread, so callers may touch views in them.
 */
public class ApiClient {
    /**
     * When this system property is set (for example "http://127.0.0.1:8080"), it replaces the scheme
     * and host of every base URL, so the app talks to that server instead.
     */
    public static final String SERVER_PROPERTY = "guardian.server";

    public static Retrofit getClient(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            baseUrl = baseUrl.replaceFirst("^https?://[^/]+", server);
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}
