/*
 * Runs the app from launch through login and logout under Robolectric. Results are read from
 * started intents, toasts, Paper and the "UserInformation" preferences. afterSplash advances the
 * main looper past SplashScreen's delay and returns the screen it started, which depends on
 * whether Paper holds a saved student. Login tests go through inherited helpers against the
 * server, whose refusals appear as toasts. The drawer test walks every menu item of six screens
 * and checks the target class, the "tag" extra and the task flags of each started intent.
 */
package com.torratra.astute.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.torratra.astute.guardian.activity.AboutusActivity;
import com.torratra.astute.guardian.activity.ClassTeacherActivity;
import com.torratra.astute.guardian.activity.FeesActivity;
import com.torratra.astute.guardian.activity.LatestNewsActivity;
import com.torratra.astute.guardian.activity.LoginActivity;
import com.torratra.astute.guardian.activity.MainActivity;
import com.torratra.astute.guardian.activity.NoticeBoardActivity;
import com.torratra.astute.guardian.activity.SmsHistoryNewActivity;
import com.torratra.astute.guardian.activity.SplashScreen;
import com.torratra.astute.guardian.activity.UpcomingEventsActivity;
import com.torratra.astute.guardian.activity.UserProfileActivity;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.model.UserBasicInfoResult;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Launch, log in, about us, log out and the drawer's routes. */
public class StartTest extends GuardianTestCase {

    /**
     * Advancing the looper three seconds lets the splash delay run out. The splash must then be
     * finishing, and the intent it started decides the first screen.
     */
    private static Intent afterSplash() {
        SplashScreen splash = open(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Returns null until a login saves a student.
     */
    private static ArrayList<UserBasicInfoResult> savedStudents() {
        return Paper.book().read(RuntimeEnvironment.getApplication().getString(R.string.user_data_list_db));
    }

    @Test
    public void splashOpensLoginWhenNothingIsStored() {
        // With nothing saved, the splash chooses login.
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainOnceAStudentIsSaved() throws Exception {
        login(STUDENT_A, MOBILE_A);
        // One saved student is enough for the splash to skip login.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void loginStoresTheStudentAndOpensMain() throws Exception {
        // login returns the intent started once the login succeeds.
        Intent next = login(STUDENT_A, MOBILE_A);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = prefs.getString("tokenKey", "");
        // The server's token is 32 characters long. The same value must appear in the preferences
        // and in the first saved entry.
        assertEquals(32, token.length());
        assertTrue(prefs.getString("userBasicInfoResultObject", "").contains("Nabila Sultana Rimi"));
        assertEquals(token, savedStudents().get(0).getTokenKey());

        // the same student again replaces its entry; another student is added
        login(STUDENT_A, MOBILE_A);
        // Logging in the same student again replaces its entry in place, so that student stays at
        // index 0 and the new student is appended at index 1.
        login(STUDENT_B, MOBILE_B);
        List<UserBasicInfoResult> saved = savedStudents();
        assertEquals(2, saved.size());
        assertEquals("LH-240101", saved.get(0).getStudentUniqueCode());
        assertEquals("LH-240202", saved.get(1).getStudentUniqueCode());
    }

    @Test
    public void aWrongPinOrAnUnknownStudentIsRefusedWithTheServersMessage() throws Exception {
        // askPin stops once the PIN has been requested, leaving the login screen open for a PIN to
        // be typed.
        LoginActivity login = askPin(STUDENT_A, MOBILE_A);
        // lastPin gives the PIN sent to that mobile. Adding one modulo 10000 and zero-padding to
        // four digits always yields a different PIN: 9999 becomes 0000, and 0420 becomes 0421.
        String wrong = String.format("%04d", (Integer.parseInt(lastPin(MOBILE_A)) + 1) % 10000);
        type(login, R.id.pinEditText, wrong);
        login.findViewById(R.id.loginButton).performClick();
        waitFor(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        // A refused PIN keeps the login screen open and saves nothing.
        assertFalse(login.isFinishing());
        assertNull(savedStudents());

        LoginActivity stranger = open(LoginActivity.class);
        // User id 999999 matches no student at campus 1001, so the PIN request itself is refused.
        type(stranger, R.id.campusCodeEditText, "1001");
        type(stranger, R.id.userIdEditText, "999999");
        type(stranger, R.id.mobileNumberEditText, MOBILE_A);
        stranger.findViewById(R.id.getPinButton).performClick();
        // String.valueOf turns a missing toast into "null", so the wait does not throw before the
        // first toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("No student"));
        // The PIN section stays hidden after the refusal.
        assertEquals(View.GONE, stranger.findViewById(R.id.pinLayout).getVisibility());
    }

    @Test
    public void aboutUsShowsTheManifestsVersion() {
        // The text is built from the app's version name, which is 1.0 here.
        assertEquals("App Version: 1.0", text(open(AboutusActivity.class), R.id.appVersionTextView));
    }

    @Test
    public void logOutRemovesTheUserObjectAndTokenAndOpensLoginInACleanTask() throws Exception {
        login(STUDENT_A, MOBILE_A);
        AboutusActivity about = open(AboutusActivity.class);
        NavigationView drawer = about.findViewById(R.id.nav_view);
        // The listener is called directly rather than through a click on the drawer.
        about.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_logout));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // This is an equality check, not a bit test: the logout intent must carry exactly these
        // two flags, which start login with the back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        SharedPreferences prefs = about.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("userBasicInfoResultObject"));
        assertFalse(prefs.contains("tokenKey"));
    }

    @Test
    public void everyDrawerRoutesEachItemToItsScreen() throws Exception {
        login(STUDENT_A, MOBILE_A);
        // Each row holds a menu item id, the expected screen and the expected "tag" extra. The
        // value -1 is the default given to getIntExtra, so those items must start their screen
        // without a tag.
        Object[][] routes = {
                {R.id.nav_home, MainActivity.class, 0}, {R.id.nav_students, MainActivity.class, 1},
                {R.id.nav_routine, RoutineActivity.class, 2}, {R.id.nav_result, ResultsActivity.class, -1},
                {R.id.nav_attendance, AttendanceActivity.class, 3}, {R.id.nav_notice_board, NoticeBoardActivity.class, -1},
                {R.id.nav_latest_news, LatestNewsActivity.class, -1}, {R.id.nav_upcoming_events, UpcomingEventsActivity.class, -1},
                {R.id.nav_class_teacher, ClassTeacherActivity.class, -1}, {R.id.nav_sms_history, SmsHistoryNewActivity.class, -1},
                {R.id.nav_text_books, MainActivity.class, 5}, {R.id.nav_myprofile, UserProfileActivity.class, -1},
                {R.id.nav_logout, LoginActivity.class, -1}, {R.id.nav_about_us, AboutusActivity.class, -1},
                {R.id.nav_fees, FeesActivity.class, -1}};
        // Each of these screens hosts the same drawer and handles its selections itself.
        for (Class<? extends android.app.Activity> screen : Arrays.asList(MainActivity.class, AboutusActivity.class,
                ClassTeacherActivity.class, SmsHistoryNewActivity.class, UpcomingEventsActivity.class, UserProfileActivity.class)) {
            android.app.Activity activity = open(screen);
            Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
            // The menu size must equal the table's length, so a new drawer item fails here until a
            // row is added for it.
            assertEquals(routes.length, menu.size());
            for (Object[] route : routes) {
                ((NavigationView.OnNavigationItemSelectedListener) activity).onNavigationItemSelected(menu.findItem((int) route[0]));
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Names the screen and the menu item in failure messages.
                String where = screen.getSimpleName() + " " + activity.getResources().getResourceEntryName((int) route[0]);
                assertEquals(where, ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
                assertEquals(where, route[2], next.getIntExtra("tag", -1));
                assertEquals(where, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
                // Each item must start exactly one screen.
                assertNull(where, shadowOf(activity).getNextStartedActivity());
            }
        }
    }
}
