package com.torratra.astute.guardian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torratra.astute.guardian.activity.LoginActivity;
import com.torratra.astute.guardian.restApi.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import schoolserver.SchoolServer;

/**
 * Runs the app under Robolectric against the stand-in school server, started for each test class;
 * logs in through LoginActivity with the PIN the server printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public abstract class GuardianTestCase {
    static final String STUDENT_A = "240101", MOBILE_A = "01700000001";
    static final String STUDENT_B = "240202", MOBILE_B = "01700000002";
    private static final ByteArrayOutputStream SMS = new ByteArrayOutputStream();
    private static SchoolServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = SchoolServer.start(0, new PrintStream(SMS, true));
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The last PIN the server "sent by SMS" to this mobile. */
    static String lastPin(String mobile) {
        Matcher m = Pattern.compile("SMS to " + mobile + ": (\\d{4})").matcher(SMS.toString());
        String pin = null;
        while (m.find()) {
            pin = m.group(1);
        }
        return pin;
    }

    /** Asks for a PIN on a new login screen; returns the screen with the PIN field shown. */
    static LoginActivity askPin(String userId, String mobile) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.campusCodeEditText, "1001");
        type(login, R.id.userIdEditText, userId);
        type(login, R.id.mobileNumberEditText, mobile);
        login.findViewById(R.id.getPinButton).performClick();
        waitFor(() -> login.findViewById(R.id.pinLayout).getVisibility() == View.VISIBLE);
        return login;
    }

    /** Logs the student in as a user does; returns the intent of the screen that opens. */
    static Intent login(String userId, String mobile) throws InterruptedException {
        LoginActivity login = askPin(userId, mobile);
        type(login, R.id.pinEditText, lastPin(mobile));
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        Await.until(done, 8000);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list has an adapter with rows laid out. */
    static RecyclerView rows(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** All text shown below a view, one TextView a line. */
    static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** What a pull on the refresh layout does: its listener's onRefresh. */
    static void pullToRefresh(Activity activity, int id) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(id))).onRefresh();
    }

    static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
