/*
 * Stores a single first-launch flag in its own preferences file, separate from the user
 * information file.
 */
package com.torratra.astute.guardian.activity.student;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";

    // All Shared Preferences Keys
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    // Context
    Context _context;

    // Constructor
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created up front and reused by every setFirstTimeLaunch call.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Returns true until a value has been stored.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
