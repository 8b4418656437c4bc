package com.torratra.astute.guardian.activity.student;

import com.torratra.astute.guardian.activity.MainActivity;

/**
 * The dashboard that StudentAdapter opens after a student is chosen: the main screen itself.
 */
public class DashboardActivity extends MainActivity {
}
