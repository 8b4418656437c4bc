package com.torratra.astute.guardian;

import android.app.Application;

import io.paperdb.Paper;

/**
 * Opens the Paper store before any screen reads the saved students.
 */
public class GuardianApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
    }
}
