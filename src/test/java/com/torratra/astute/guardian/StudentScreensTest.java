/*
 * Logs in one of two students and opens each student screen. It checks the rows, counts and
 * messages built from the server's answers, and the intents those screens start for dialling,
 * mailing, downloading and navigating. Row text is read with the inherited shown helper once a
 * list is laid out, and server-driven values are awaited. Several tests bind adapters directly
 * through row(), using models parsed by listOf, so odd or missing fields and reused rows are
 * checked without a server. One test points the server address property at a local HttpServer that
 * answers every request with an empty success list, then restores it.
 */
package com.torratra.astute.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.torratra.astute.guardian.activity.AboutusActivity;
import com.torratra.astute.guardian.activity.ClassTeacherActivity;
import com.torratra.astute.guardian.activity.CurrentDuesActivity;
import com.torratra.astute.guardian.activity.DigitalContentActivity;
import com.torratra.astute.guardian.activity.FeesActivity;
import com.torratra.astute.guardian.activity.LatestNewsActivity;
import com.torratra.astute.guardian.activity.NoticeBoardActivity;
import com.torratra.astute.guardian.activity.PaymentHistoryNewActivity;
import com.torratra.astute.guardian.activity.SmsHistoryNewActivity;
import com.torratra.astute.guardian.activity.TeacherMailActivity;
import com.torratra.astute.guardian.activity.UpcomingEventsActivity;
import com.torratra.astute.guardian.activity.UserProfileActivity;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ExamResultActivity;
import com.torratra.astute.guardian.activity.student.ExamResultDetailsActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.adapter.CurrentDuesAdapter;
import com.torratra.astute.guardian.adapter.DigitalContentAdapter;
import com.torratra.astute.guardian.adapter.LatestNewsListAdapter;
import com.torratra.astute.guardian.adapter.NoticeBoardListAdapter;
import com.torratra.astute.guardian.adapter.PaymentHistoryNewAdapter;
import com.torratra.astute.guardian.adapter.UpcomingEventsListAdapter;
import com.torratra.astute.guardian.model.DigitalContent;
import com.torratra.astute.guardian.model.DuesMassage;
import com.torratra.astute.guardian.model.LatestNews;
import com.torratra.astute.guardian.model.Notice;
import com.torratra.astute.guardian.model.PaymentHistory;
import com.torratra.astute.guardian.model.UpcomingEvent;
import com.torratra.astute.guardian.restApi.ApiClient;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each student screen shows the logged-in student's data from the server. */
public class StudentScreensTest extends GuardianTestCase {

    /** Text of a list's rows once they are laid out. */
    private static String listed(Activity activity) throws InterruptedException {
        // Reads the list under R.id.recycler_view, an id shared by the routine, notice, news,
        // events and digital content screens.
        return shown(rows(activity, R.id.recycler_view));
    }

    /**
     * Intents started by the year and exam rows are read from the application's shadow rather than
     * from the activity.
     */
    private static Intent startedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T> List<T> listOf(Class<T> type, String json) {
        // TypeToken.getParameterized builds the runtime type List<type>, so Gson fills the list
        // with that model class instead of generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /** One row of the adapter, bound to each position in turn as a list does when it reuses a row. */
    private static <H extends RecyclerView.ViewHolder> View row(RecyclerView.Adapter<H> adapter, Context context, int... positions) {
        // A bare FrameLayout serves as the parent and 0 as the view type. The same holder is then
        // bound to each position in order, so the last position decides what the returned view
        // shows, and any value an earlier bind left behind stays visible.
        H holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        for (int position : positions) {
            adapter.onBindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    @Test
    public void routineGroupsByDayInPeriodOrder() throws Exception {
        login(STUDENT_A, MOBILE_A);
        RoutineActivity routine = open(RoutineActivity.class);
        // Day 0 lists three subjects in period order, each as subject, teacher and period lines.
        assertEquals("Bangla\nTeacher Rumana Haque Lipi\n1st Period\nEnglish\nTeacher Tanvir Ahmed Shohag\n2nd Period\n"
                + "Mathematics\nTeacher Kamrul Islam Jewel\n3rd Period\n", listed(routine));
        ((TabLayout) routine.findViewById(R.id.routineTabLayout)).getTabAt(1).select();
        assertTrue(listed(routine).matches("(?s)Mathematics.*Bangla.*Science.*"));
    }

    @Test
    public void routineSaysWhenADayHasNoClass() throws Exception {
        login(STUDENT_B, MOBILE_B);
        RoutineActivity routine = open(RoutineActivity.class);
        assertTrue(listed(routine).matches("(?s)English.*Mathematics.*"));
        ((TabLayout) routine.findViewById(R.id.routineTabLayout)).getTabAt(2).select();
        assertEquals("No Class Found", text(routine, R.id.noDataFoundTextView));
        assertEquals(0, ((RecyclerView) routine.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void attendanceShowsTheFourCounts() throws Exception {
        login(STUDENT_A, MOBILE_A);
        AttendanceActivity attendance = open(AttendanceActivity.class);
        // The counts come from the server, so the first is awaited and the rest are read after it.
        waitFor(() -> text(attendance, R.id.presentCountTextView).equals("Present: 112 Days"));
        assertEquals("Absent: 6 Days", text(attendance, R.id.absentCountTextView));
        assertEquals("Late: 4 Days", text(attendance, R.id.lateCountTextView));
        assertEquals("Leave: 2 Days", text(attendance, R.id.leaveCountTextView));
    }

    @Test
    public void resultsGoFromYearToExamToDetailsAndHideNegativePositions() throws Exception {
        login(STUDENT_A, MOBILE_A);
        ResultsActivity years = open(ResultsActivity.class);
        RecyclerView yearList = rows(years, R.id.recycler_view_exam_year);
        assertEquals("2024\n2023\n", shown(yearList));
        // Clicking the first year row starts the exam list with an "examYear" extra of 8, not the
        // 2024 the row shows.
        yearList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent exams = startedFromApp();
        assertEquals(8, exams.getIntExtra("examYear", 0));

        // The captured intent is handed on, so each screen gets the extras the previous one set.
        ExamResultActivity examScreen = open(ExamResultActivity.class, exams);
        RecyclerView examList = rows(examScreen, R.id.recycler_view_exam_result);
        assertEquals("First Term 2024\n", shown(examList));
        examList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = startedFromApp();
        // The exam row passes its exam id, 402, to the details screen.
        assertEquals(402, details.getIntExtra("examId", 0));

        ExamResultDetailsActivity result = open(ExamResultDetailsActivity.class, details);
        // Each subject row shows name, marks, grade and grade point, in that order.
        assertTrue(shown(rows(result, R.id.recycler_view_exam_result_details)).startsWith("Bangla\n78.0\nA\n4.0\n"));
        assertEquals("371.0", text(result, R.id.totalMarksTextView));
        assertEquals("4.5", text(result, R.id.cgpaTextView));
        assertEquals("4", text(result, R.id.PositionInClassTextView));
        // For this result the section position stays visible, while both shift position views are
        // hidden.
        assertEquals(View.VISIBLE, result.findViewById(R.id.PositionInSectionView).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.PositionInShiftTextView).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.PositionInShiftView).getVisibility());
    }

    @Test
    public void noticeBoardListsNoticesAndDownloadsAnAttachment() throws Exception {
        login(STUDENT_A, MOBILE_A);
        NoticeBoardActivity notices = open(NoticeBoardActivity.class);
        RecyclerView list = rows(notices, R.id.recycler_view);
        assertTrue(shown(list).startsWith("Publish on: 10-05-2024\nHalf yearly exam routine\n"));
        // The second notice has no attachment, so its download area is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.downloadLayout).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadLayout).performClick();
        // The attachment is saved by its file name under the app's external Downloads folder and
        // must match the server's file byte for byte.
        File file = new File(notices.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "exam-routine.txt");
        waitFor(() -> "Downloaded exam-routine.txt".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/exam-routine.txt").toPath()), Files.readAllBytes(file.toPath()));
    }

    private static void assertArrayEquals(byte[] expected, byte[] actual) {
        // Delegates to JUnit's byte-array comparison.
        org.junit.Assert.assertArrayEquals(expected, actual);
    }

    @Test
    public void noticeBoardSaysWhenThereIsNone() throws Exception {
        login(STUDENT_B, MOBILE_B);
        NoticeBoardActivity notices = open(NoticeBoardActivity.class);
        // The second student has no notices, so the screen shows its no-notice text.
        waitFor(() -> text(notices, R.id.noDataFoundTextView).equals("No Notice Found"));
    }

    @Test
    public void rowsWithoutDatesWithOddDatesOrWithoutADocumentStillShow() {
        // AboutusActivity serves only as a context for the adapters; none of these rows need a
        // login or a server.
        Activity screen = open(AboutusActivity.class);
        View notice = row(new NoticeBoardListAdapter(listOf(Notice.class, "[{NoticeTitile:'Sports day'}]"), screen), screen, 0);
        // A notice with only a title shows "No data found" for both dates and the text null for
        // the missing description.
        assertEquals("No data found\nSports day\nnull\nNo data found\n", shown(notice));
        View event = row(new UpcomingEventsListAdapter(listOf(UpcomingEvent.class, "[{Title:'Fair',StartDate:'next spring'}]"), screen), screen, 0);
        // A start date that cannot be read as a date is shown as sent, after the "Start: " prefix.
        assertEquals("Start: next spring", ((TextView) event.findViewById(R.id.startDateTextView)).getText().toString());
        View news = row(new LatestNewsListAdapter(Collections.singletonList((LatestNews) null), screen), screen, 0);
        // A null news item binds to the no-news text instead of failing.
        assertEquals("No News Found", ((TextView) news.findViewById(R.id.tvlatestNewsview)).getText().toString());
        View document = row(new DigitalContentAdapter(listOf(DigitalContent.class, "[{Title:'Syllabus',ActiveDate:'2024-01-05T00:00:00',EndDate:'2024-06-30T00:00:00'}]"), screen), screen, 0);
        // Dates alone, without a document, hide the download area.
        assertEquals(View.GONE, document.findViewById(R.id.downloadLayout).getVisibility());
    }

    @Test
    public void commonInfoScreensSayThereIsNoneWhenTheServerSendsNoEntry() throws Exception {
        // Port 0 lets the system pick a free port. The single context at "/" answers every request
        // with the same success body, whose list is empty.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] answer = "{\"IsSuccess\":true,\"Message\":\"Success\",\"ResultList\":[]}".getBytes(StandardCharsets.UTF_8);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        empty.start();
        // The current address is kept so the finally block can restore it for later tests.
        String server = System.getProperty(ApiClient.SERVER_PROPERTY);
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            UpcomingEventsActivity events = open(UpcomingEventsActivity.class);
            // Each common screen turns an empty list into its own no-entry text. No login is done,
            // because this server answers regardless of the token.
            waitFor(() -> text(events, R.id.noDataFoundTextView).equals("No Upcoming Events Found"));
            NoticeBoardActivity notices = open(NoticeBoardActivity.class);
            waitFor(() -> text(notices, R.id.noDataFoundTextView).equals("No Notice Found"));
            LatestNewsActivity news = open(LatestNewsActivity.class);
            waitFor(() -> text(news, R.id.noDataFoundTextView).equals("No News Found"));
        } finally {
            System.setProperty(ApiClient.SERVER_PROPERTY, server);
            empty.stop(0);
        }
    }

    @Test
    public void latestNewsAndUpcomingEventsListTheCampusItems() throws Exception {
        login(STUDENT_A, MOBILE_A);
        String news = listed(open(LatestNewsActivity.class));
        // The news check uses contains, so other items may come before this one.
        assertTrue(news, news.contains("Publish on: 02-03-2024\nNew science lab opens\n"));
        String events = listed(open(UpcomingEventsActivity.class));
        assertTrue(events, events.startsWith("Start: 11-04-2024\nAnnual sports day\n"));
    }

    @Test
    public void anUnknownTokenIsRefused() throws Exception {
        // commit() writes synchronously, so the token is in place before the screens read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                .edit().putString("tokenKey", "unknown").commit();
        open(UpcomingEventsActivity.class);
        // The events screen reports the refusal with exactly this text, trailing space included.
        waitFor(() -> "Latest News data not found ".equals(ShadowToast.getTextOfLatestToast()));
        LatestNewsActivity news = open(LatestNewsActivity.class);
        // The news screen shows the server's refusal message and never sets an adapter on its
        // list.
        waitFor(() -> "Unknown token; log in again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void classTeacherDialsAndMailsTheTeacher() throws Exception {
        login(STUDENT_A, MOBILE_A);
        ClassTeacherActivity teacher = open(ClassTeacherActivity.class);
        // The teacher's details come from the server and are awaited.
        waitFor(() -> text(teacher, R.id.teaachername_text_view).equals("Rumana Haque Lipi"));
        teacher.findViewById(R.id.techerPhone).performClick();
        Intent dial = shadowOf(teacher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the number with a tel URI; it does not place the call.
        assertEquals("tel:01900000011", dial.getDataString());

        teacher.findViewById(R.id.teacherEmail).performClick();
        Intent mailIntent = shadowOf(teacher).getNextStartedActivity();
        // The mail icon opens the app's own mail screen. That screen is then opened with the
        // captured intent, so the address travels with it.
        assertEquals(TeacherMailActivity.class.getName(), mailIntent.getComponent().getClassName());
        TeacherMailActivity mail = open(TeacherMailActivity.class, mailIntent);
        assertEquals("rumana.lipi@lanternhill.example", text(mail, R.id.emailToTextView));
        type(mail, R.id.subjectEditText, "Leave");
        type(mail, R.id.messageEditText, "Nabila is ill today.");
        mail.findViewById(R.id.sendButton).performClick();
        Intent send = shadowOf(mail).getNextStartedActivity();
        // Sending hands the mail to another app through ACTION_SENDTO, with a mailto URI and the
        // typed subject and text as extras.
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto:rumana.lipi@lanternhill.example", send.getDataString());
        assertEquals("Leave", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nabila is ill today.", send.getStringExtra(Intent.EXTRA_TEXT));

        pullToRefresh(teacher, R.id.swipeRefresh_teacher);
        // The toast is read without waiting, so the refresh must show it straight away.
        assertEquals("Page refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsHistoryShowsTheFirstTenOrSaysThereIsNone() throws Exception {
        login(STUDENT_A, MOBILE_A);
        SmsHistoryNewActivity sms = open(SmsHistoryNewActivity.class);
        RecyclerView list = rows(sms, R.id.recycler_view_sms_history);
        // Only ten messages are listed.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(shown(list).startsWith("Fee reminder\n03-05-2024\n"));

        // Logging in the second student makes that student active, and that student's history is
        // empty.
        login(STUDENT_B, MOBILE_B);
        SmsHistoryNewActivity none = open(SmsHistoryNewActivity.class);
        waitFor(() -> text(none, R.id.noDataFoundTextView).equals("No Sms History Found"));
    }

    @Test
    public void feesOpenDuesAndPaymentsWithTheirTotals() throws Exception {
        login(STUDENT_A, MOBILE_A);
        FeesActivity fees = open(FeesActivity.class);
        fees.findViewById(R.id.currentDuesButton).performClick();
        assertOpened(fees, CurrentDuesActivity.class);
        fees.findViewById(R.id.paymentHistoryButton).performClick();
        assertOpened(fees, PaymentHistoryNewActivity.class);

        CurrentDuesActivity dues = open(CurrentDuesActivity.class);
        // The dues total is 4000 for this student, and the first row shows month, fee head and
        // amount.
        waitFor(() -> text(dues, R.id.DuesTotalId).equals("4000"));
        assertTrue(shown(rows(dues, R.id.recyclerView_current_dues)).startsWith("May\nTuition Fee\n1500\n"));
        PaymentHistoryNewActivity payments = open(PaymentHistoryNewActivity.class);
        waitFor(() -> text(payments, R.id.PaymentTotalId).equals("8600"));
        // Four payments make up the 8600 total.
        assertEquals(4, rows(payments, R.id.recycler_view_payment_History).getAdapter().getItemCount());
    }

    @Test
    public void aReusedDuesOrPaymentRowShowsOnlyItsOwnValues() {
        CurrentDuesActivity dues = open(CurrentDuesActivity.class);
        // Position 0 has an installment name but no VAT, while position 1 has no name but a VAT of
        // 45; one holder is bound to both in that order.
        View due = row(new CurrentDuesAdapter(listOf(DuesMassage.class,
                "[{InstallmentName:'May',HeadName:'Tuition Fee',UnpaidAmount:1500},{HeadName:'Exam Fee',UnpaidAmount:600,VatAmount:45}]"), dues), dues, 0, 1);
        // Binding position 1 clears the installment text left by position 0 and shows its VAT.
        assertEquals("", ((TextView) due.findViewById(R.id.current_due_installment)).getText().toString());
        assertEquals(View.VISIBLE, due.findViewById(R.id.current_due_vat).getVisibility());
        PaymentHistoryNewActivity payments = open(PaymentHistoryNewActivity.class);
        View payment = row(new PaymentHistoryNewAdapter(listOf(PaymentHistory.class,
                "[{InstallmentId:4,PaidAmount:1500},{InstallmentId:3,PaidAmount:600,VatAmount:45}]"), payments), payments, 0, 1);
        // The reused payment row likewise shows the VAT view after the second bind.
        assertEquals(View.VISIBLE, payment.findViewById(R.id.payment_history_vat).getVisibility());
    }

    @Test
    public void profileShowsTheStudentsDetails() throws Exception {
        login(STUDENT_A, MOBILE_A);
        UserProfileActivity profile = open(UserProfileActivity.class);
        waitFor(() -> text(profile, R.id.name).equals("Nabila Sultana Rimi"));
        // The date of birth is shown as day-month-year.
        assertEquals("14-08-2011", text(profile, R.id.dobTextView));
        assertEquals("Seven", text(profile, R.id.classTextView));
        assertEquals("Farzana Yasmin Dola", text(profile, R.id.mothernameTextView));
    }

    @Test
    public void profilesLocationHelperNeedsAKnownLocationAndAsksToStopIt() {
        UserProfileActivity profile = open(UserProfileActivity.class);
        // Without location permission or a known fix, the helper asks for a retry through a toast.
        profile.GpsData(true);
        assertEquals("Your location is not available, please try again.", ShadowToast.getTextOfLatestToast());

        // Granting fine location, enabling the GPS provider and giving it a last known fix lets
        // the helper find a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = profile.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        int toasts = ShadowToast.shownToastCount();
        profile.GpsData(true);
        // With a fix available, no further toast is shown.
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Passing false shows a dialog instead of reading the location.
        profile.GpsData(false);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void digitalContentListsTheFirstPageOrSaysThereIsNone() throws Exception {
        login(STUDENT_A, MOBILE_A);
        // The first student's list starts with the syllabus entry and its publish date.
        assertTrue(listed(open(DigitalContentActivity.class)).startsWith("Publish on: 05-01-2024\nMathematics syllabus\n"));
        login(STUDENT_B, MOBILE_B);
        DigitalContentActivity none = open(DigitalContentActivity.class);
        waitFor(() -> text(none, R.id.noDataFoundTextView).equals("No Content Found"));
        // An empty list shows the no-content text and leaves the screen open.
        assertFalse(none.isFinishing());
    }
}
