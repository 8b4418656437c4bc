/*
 * Exercises MainActivity and its fragments under Robolectric, with student data coming from the
 * server the app is pointed at. Most tests first log a student in through inherited helpers. A
 * login fills two stores that the tests then read: the Paper list of saved students under the key
 * from R.string.user_data_list_db, and the "UserInformation" shared preferences, which hold the
 * active token and student object. MainActivity is then opened with an int "tag" extra that picks
 * the fragment placed in R.id.fragment_container. Home, the saved-student list and text books are
 * checked through their views, their clicks and the intents they start, and server-driven values
 * are awaited with waitFor rather than asserted at once.
 */
package com.torratra.astute.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.torratra.astute.guardian.activity.ClassTeacherActivity;
import com.torratra.astute.guardian.activity.DigitalContentActivity;
import com.torratra.astute.guardian.activity.FeesActivity;
import com.torratra.astute.guardian.activity.LoginActivity;
import com.torratra.astute.guardian.activity.MainActivity;
import com.torratra.astute.guardian.activity.SmsHistoryNewActivity;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.DashboardActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.fragment.HomeFragment;
import com.torratra.astute.guardian.fragment.RoutineFragment;
import com.torratra.astute.guardian.fragment.StudentsFragment;
import com.torratra.astute.guardian.fragment.TextBooksFragment;
import com.torratra.astute.guardian.model.UserBasicInfoResult;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, home, saved students and text books. */
public class MainScreenTest extends GuardianTestCase {

    /**
     * Builds MainActivity with only the "tag" extra. In these tests 0 gives home, 1 the saved
     * students, 2 routine and 5 text books.
     */
    private static MainActivity main(int tag) {
        return open(MainActivity.class, new Intent().putExtra("tag", tag));
    }

    /**
     * Returns whatever fragment sits in the single container, so callers check its type to learn
     * which page the tag or the bottom bar chose.
     */
    private static Fragment shownFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Reads the saved-student list straight from Paper. It is null when nothing has been written,
     * which StartTest relies on, so callers here use it only after a login or an explicit write.
     */
    private static ArrayList<UserBasicInfoResult> saved(Context context) {
        return Paper.book().read(context.getString(R.string.user_data_list_db));
    }

    @Test
    public void mainShowsTheFragmentOfItsTagAndTheBottomBarSwitches() throws Exception {
        // The login gives the home and students fragments a token; without one, home opens
        // LoginActivity instead.
        login(STUDENT_A, MOBILE_A);
        assertTrue(shownFragment(main(0)) instanceof HomeFragment);
        assertTrue(shownFragment(main(5)) instanceof TextBooksFragment);
        // DashboardActivity is passed where a MainActivity is expected, so it extends
        // MainActivity, and with no tag extra it still shows home.
        assertTrue(shownFragment(open(DashboardActivity.class)) instanceof HomeFragment);
        MainActivity routine = main(2);
        assertTrue(shownFragment(routine) instanceof RoutineFragment);
        // Tag 2 both places the routine fragment and starts RoutineActivity.
        assertOpened(routine, RoutineActivity.class);

        MainActivity main = main(1);
        assertTrue(shownFragment(main) instanceof StudentsFragment);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_text_books);
        // The bottom bar's fragment transaction is committed asynchronously; without running it
        // here, the container would still hold the students fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shownFragment(main) instanceof TextBooksFragment);
    }

    @Test
    public void homeShowsTheStudentAttendanceAndShortcutsThatOpenTheirScreens() throws Exception {
        login(STUDENT_A, MOBILE_A);
        MainActivity main = main(0);
        // The name and the counts come from the server and are awaited separately, since the
        // counts may arrive after the name.
        waitFor(() -> text(main, R.id.textViewFullName).equals("Nabila Sultana Rimi"));
        assertEquals("01700000001", text(main, R.id.mobileNoTextView));
        waitFor(() -> text(main, R.id.presentCountTextField).equals("112 Days"));
        assertEquals("6 Days", text(main, R.id.absentCountTextField));
        assertEquals("4 Days", text(main, R.id.lateCountTextField));

        RecyclerView tiles = rows(main, R.id.rvQuickSort);
        // Order matters here: tile i must open targets[i], so reordering the shortcut tiles means
        // reordering this array.
        Class<?>[] targets = {SmsHistoryNewActivity.class, ClassTeacherActivity.class, RoutineActivity.class,
                FeesActivity.class, ResultsActivity.class, AttendanceActivity.class};
        assertEquals(targets.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < targets.length; i++) {
            // A tile outside the laid-out area has no view holder, so the list is scrolled and the
            // holder awaited before the click. The position is copied into a local because the
            // lambda needs an effectively final value.
            tiles.scrollToPosition(i);
            int position = i;
            waitFor(() -> tiles.findViewHolderForAdapterPosition(position) != null);
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertOpened(main, targets[i]);
        }

        // The payment tile leaves the app with an ACTION_VIEW intent, so only its action and host
        // are checked, not a target class.
        main.findViewById(R.id.eduPayLinearLayout).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("edupay.com.bd", pay.getData().getHost());
        main.findViewById(R.id.digitalEduContent).performClick();
        assertOpened(main, DigitalContentActivity.class);
    }

    @Test
    public void homeWithoutATokenOpensLogin() {
        // No login happens in this test, so there is no token and home hands over to login.
        assertOpened(main(0), LoginActivity.class);
    }

    @Test
    public void choosingASavedStudentMakesItActiveAndOpensTheDashboard() throws Exception {
        login(STUDENT_A, MOBILE_A);
        // Two logins leave two saved entries, with the first student at index 0.
        login(STUDENT_B, MOBILE_B);
        MainActivity main = main(1);
        ListView students = main.findViewById(R.id.studentsList);
        assertEquals(2, students.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row for position 0, independent of what
        // the ListView has laid out.
        View first = students.getAdapter().getView(0, null, students);
        assertTrue(shown(first).contains("Nabila Sultana Rimi"));
        first.findViewById(R.id.linearLayout).performClick();
        assertOpened(main, DashboardActivity.class);
        SharedPreferences prefs = main.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // Choosing a row copies that entry's token into the active preferences and stores its
        // serialized object, which carries its unique code LH-240101.
        assertEquals(saved(main).get(0).getTokenKey(), prefs.getString("tokenKey", ""));
        assertTrue(prefs.getString("userBasicInfoResultObject", "").contains("LH-240101"));

        // The add button sends the guardian back to login so another student can be saved.
        main.findViewById(R.id.btndStudentAdd).performClick();
        assertOpened(main, LoginActivity.class);
    }

    @Test
    public void deletingAStudentAsksFirstThenRemovesIt() throws Exception {
        login(STUDENT_A, MOBILE_A);
        login(STUDENT_B, MOBILE_B);
        MainActivity main = main(1);
        ListView students = main.findViewById(R.id.studentsList);
        // The delete icon only raises a dialog; nothing is removed until one of its buttons is
        // pressed.
        students.getAdapter().getView(0, null, students).findViewById(R.id.deleteImg).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button handlers may post work to the main looper. Idling it lets any removal land
        // before Paper is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, saved(main).size());

        students.getAdapter().getView(0, null, students).findViewById(R.id.deleteImg).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming on position 0 removes the first student, leaving LH-240202 alone in both
        // Paper and the adapter.
        assertEquals(1, saved(main).size());
        assertEquals("LH-240202", saved(main).get(0).getStudentUniqueCode());
        assertEquals(1, students.getAdapter().getCount());
    }

    @Test
    public void refreshFetchesEverySavedStudentAgainAndRefusesAnUnknownToken() throws Exception {
        // Logging in yields a token the server accepts, which is then reused for an entry holding
        // an outdated name.
        String token = savedAfterLogin().get(0).getTokenKey();
        ArrayList<UserBasicInfoResult> stored = new ArrayList<>();
        // Gson's fromJson on a string parses leniently, so single quotes and unquoted names are
        // accepted here.
        stored.add(new Gson().fromJson("{FullName:'Old name',StudentUniqueCode:'LH-240101',TokenKey:'" + token + "'}", UserBasicInfoResult.class));
        // The second entry carries a token the server refuses.
        stored.add(new Gson().fromJson("{FullName:'Gone',StudentUniqueCode:'LH-0',TokenKey:'unknown'}", UserBasicInfoResult.class));
        // Writing the list directly replaces what the login saved, so the refresh starts from
        // exactly these two entries.
        Paper.book().write(RuntimeEnvironment.getApplication().getString(R.string.user_data_list_db), stored);

        MainActivity main = main(1);
        pullToRefresh(main, R.id.swipeRefresh_student_fragment);
        // The refresh rewrites entry 0 with the fetched name and keeps its token unchanged.
        waitFor(() -> "Nabila Sultana Rimi".equals(saved(main).get(0).getFullName()));
        assertEquals(token, saved(main).get(0).getTokenKey());
        // the list shows what the refresh fetched
        ListView students = main.findViewById(R.id.studentsList);
        waitFor(() -> shown(students.getAdapter().getView(0, null, students)).contains("Nabila Sultana Rimi"));
        // the unknown token is refused, and its entry stays as it was
        waitFor(() -> "Please provide right PIN Number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Gone", saved(main).get(1).getFullName());
    }

    @Test
    public void leavingHomeOrStudentsBeforeTheServerAnswersIsHarmless() throws Exception {
        login(STUDENT_A, MOBILE_A);
        // The controller lets the test drive the lifecycle by hand: home is created, stopped and
        // destroyed while its request may still be in flight.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tag", 0));
        home.create().start().stop().destroy();
        ActivityController<MainActivity> students = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tag", 1));
        // setup() brings the students screen to resumed, so the pull-to-refresh can start its
        // requests before the screen is paused and destroyed.
        pullToRefresh(students.setup().get(), R.id.swipeRefresh_student_fragment);
        students.pause().stop().destroy();
        // the answers arrive after both screens are gone, and nothing acts on them
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /**
     * Logs in the first student and returns the list that login saved; entry 0 holds the server's
     * token.
     */
    private static ArrayList<UserBasicInfoResult> savedAfterLogin() throws InterruptedException {
        login(STUDENT_A, MOBILE_A);
        return saved(RuntimeEnvironment.getApplication());
    }

    @Test
    public void textBookTilesOpenTheirLinks() throws Exception {
        // Text books need no login, because their titles and links come from string-array
        // resources.
        MainActivity main = main(5);
        RecyclerView books = rows(main, R.id.recycler_view);
        String[] titles = main.getResources().getStringArray(R.array.text_book_titles);
        String[] links = main.getResources().getStringArray(R.array.text_book_links);
        // There is one tile per title, so the titles and links arrays are expected to have equal
        // length.
        assertEquals(titles.length, books.getAdapter().getItemCount());
        View tile = books.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(shown(tile).contains(titles[1]));
        tile.findViewById(R.id.relativeLayoutBar).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Tile 1 opens links[1] as an ACTION_VIEW URI.
        assertEquals(Uri.parse(links[1]), open.getData());
        // If the first two links were equal, the index check above could not tell the tiles apart.
        assertNotEquals(links[0], links[1]);
    }
}
