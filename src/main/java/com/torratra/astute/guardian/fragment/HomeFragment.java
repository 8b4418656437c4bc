/*
 * Builds the home screen. When a token is saved under tokenKey in the UserInformation preferences,
 * it sends two asynchronous Retrofit requests with that token, one for attendance counts and one
 * for the student's profile, and sets click handlers on two shortcut views. Without a token it
 * starts LoginActivity in a fresh task instead. Each callback changes views only after a
 * successful HTTP response with isSuccess true while the fragment is still added, so replies that
 * arrive after the fragment detaches are dropped. The profile reply also fills a horizontal row of
 * six quick shortcuts, and the attendance reply passes its first record to setAttendaceData.
 */
package com.torratra.astute.guardian.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.DigitalContentActivity;
import com.torratra.astute.guardian.activity.LoginActivity;
import com.torratra.astute.guardian.adapter.QuickShortcutsAdapter;
import com.torratra.astute.guardian.model.Attendance;
import com.torratra.astute.guardian.model.AttendanceInformation;
import com.torratra.astute.guardian.model.QuickShortcuts;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.torratra.astute.guardian.model.UserInfoResponse;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * The inflated root that onCreateView returns.
     */
    View view;
    TextView fullNameTextView, presentCountTextField, absentCountTextField, lateCountTextField, mobileNoText,textViewTime, digitalEduContent;
    ImageView profileImageView;
    /**
     * Values copied from the last successful details response; of these, only the name, the mobile
     * number and the photo URL reach the views.
     */
    String FullName;
    String gender;
    String mobile;
    String dob;
    String religion;
    String nationality;
    String userPhotoUrl;
    UserApiService userApiService;
    QuickShortcutsAdapter adapter;
    SharedPreferences sharedpreferences;
    /**
     * The same file name as RoutineFragment.MyPREFERENCES, so both fragments read the same
     * tokenKey.
     */
    public static final String MyPREFERENCES = "UserInformation";
    private ArrayList<UserBasicInfoResult> studentsClassesList;
    LinearLayout eduPayLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.content_profile, container, false);
        // The preferences must be loaded before the tokenKey check and before getAttendanceData,
        // which reads the token from this field again.
        sharedpreferences = getActivity().getSharedPreferences(HomeFragment.MyPREFERENCES, Context.MODE_PRIVATE);
        RecyclerView recyclerViewQuickShortCuts = view.findViewById(R.id.rvQuickSort);
        // Horizontal, so the shortcuts scroll sideways; the adapter is attached only when the
        // profile reply succeeds.
        recyclerViewQuickShortCuts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fullNameTextView = view.findViewById(R.id.textViewFullName);
        mobileNoText = view.findViewById(R.id.mobileNoTextView);
        profileImageView=view.findViewById(R.id.profile_image);
        presentCountTextField=view.findViewById(R.id.presentCountTextField);
        absentCountTextField=view.findViewById(R.id.absentCountTextField);
        lateCountTextField=view.findViewById(R.id.lateCountTextField);
        textViewTime=view.findViewById(R.id.textViewTime);
        eduPayLinearLayout=view.findViewById(R.id.eduPayLinearLayout);
        digitalEduContent=view.findViewById(R.id.digitalEduContent);

        // contains checks only that the key is present, so a stored empty token still takes this
        // branch and is sent as is.
        if (sharedpreferences.contains("tokenKey")) {
            // Must be assigned before getAttendanceData, which uses this field.
            userApiService = UrlLists.getStudentService();
            String token = (sharedpreferences.getString("tokenKey", ""));
                // The two requests run at the same time and their callbacks may arrive in either
                // order; they write to separate views.
                getAttendanceData();
                userApiService.GetStudentDetails(token)
                        .enqueue(new Callback<UserInfoResponse>() {
                            @Override
                            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                                // Views change only for a successful HTTP response whose isSuccess
                                // is true, while the fragment is still added. Otherwise, and in
                                // onFailure, the layout keeps its initial content.
                                if (response.isSuccessful() && isAdded()) {
                                    UserInfoResponse userInfoResponse = response.body();
                                    // The Boolean is unboxed by the if below, so a reply with no
                                    // isSuccess value throws rather than counting as false.
                                    Boolean isSuccess = userInfoResponse.getIsSuccess();
                                    if (isSuccess) {
                                        UserBasicInfoResult userBasicInfoResult = userInfoResponse.getResult();
                                        FullName = userBasicInfoResult.getFullName();
                                        gender = userBasicInfoResult.getGender();
                                        mobile = userBasicInfoResult.getMobile();
                                        dob = userBasicInfoResult.getDOB();
                                        religion = userBasicInfoResult.getReligion();
                                        nationality = userBasicInfoResult.getNationality();
                                        userPhotoUrl = userBasicInfoResult.getPasportSizePhotoUrlApi();

                                        // The three lists are parallel: entry i of each forms
                                        // shortcut i, for example index 5 pairs "Class
                                        // Attendance", "attendance_activity" and the attendance
                                        // drawable, so they must keep the same length and order.
                                        ArrayList<String> title = new ArrayList<>();
                                        ArrayList<Integer> image = new ArrayList<>();
                                        ArrayList<String> id = new ArrayList<>();


                                        title.add("Message");
                                        title.add("Class teacher info");
                                        title.add("Class routine");
                                        title.add("Fees Information");
                                        title.add("Result");
                                        title.add("Class Attendance");

                                        id.add("message");
                                        id.add("class_teacher_info");
                                        id.add("class_routine");
                                        id.add("fees_information");
                                        id.add("result");
                                        id.add("attendance_activity");

                                        image.add(R.drawable.message_rv);
                                        image.add(R.drawable.class_teacher_info);
                                        image.add(R.drawable.class_routine);
                                        image.add(R.drawable.fees_information);
                                        image.add(R.drawable.result);
                                        image.add(R.drawable.attendance);

                                        ArrayList<QuickShortcuts> quickShortcuts = new ArrayList<>();
                                        // The bound is title.size(); if id or image held fewer
                                        // entries, get(i) would throw IndexOutOfBoundsException.
                                        for (int i = 0; i < title.size(); i++) {
                                            String idValue = id.get(i);
                                            String nameValue = title.get(i);
                                            Integer drawableValue = image.get(i);

                                            QuickShortcuts shortcut = new QuickShortcuts();
                                            shortcut.setId(idValue);
                                            shortcut.setName(nameValue);
                                            shortcut.setImage(drawableValue);
                                            quickShortcuts.add(shortcut);
                                            getFragmentManager().beginTransaction();
                                        }

                                        // Each successful reply builds a new adapter that replaces
                                        // any earlier one.
                                        adapter = new QuickShortcutsAdapter(getActivity(), quickShortcuts);
                                        recyclerViewQuickShortCuts.setAdapter(adapter);
                                        // String.valueOf shows the text "null" when the name or
                                        // the mobile number is missing.
                                        fullNameTextView.setText(String.valueOf(FullName));
                                        mobileNoText.setText(String.valueOf(mobile));
                                        // Picasso loads the image asynchronously and shows
                                        // teacher_profile until it arrives.
                                        Picasso.with(getContext()).load(userPhotoUrl).placeholder(R.drawable.teacher_profile).into(profileImageView);

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                            }
                        });

            // Both click handlers are set only in the token branch; without a token these views
            // get no listener.
            eduPayLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW hands the web address to whichever app handles it; startActivity
                    // throws ActivityNotFoundException if none does.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://edupay.com.bd/Default.aspx?"));
                    startActivity(intent);
                }
            });

            digitalEduContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DigitalContentActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task, so Back from the login screen
            // cannot return here; this method still goes on to return the view.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return view;
    }



    /**
     * Needs sharedpreferences and userApiService to be set first, which onCreateView does before
     * calling it. Only the first AttendanceInformation is shown; a null or empty list leaves the
     * counts untouched, and isSuccess false shows a toast.
     */
    private void getAttendanceData() {
        String token = (sharedpreferences.getString("tokenKey", ""));
        userApiService.GetAttendance(token).enqueue(new Callback<Attendance>() {
            @Override
            public void onResponse(Call<Attendance> call, Response<Attendance> response) {
                if (response.isSuccessful() && isAdded()) {
                    Attendance result = response.body();
                    Boolean isSuccess = result.getIsSuccess();
                    if (isSuccess) {
                        List<AttendanceInformation> attendanceInformation = result.getAttendanceInformation();
                        if (attendanceInformation != null && attendanceInformation.size() > 0) {
                            AttendanceInformation information = attendanceInformation.get(0);
                            setAttendaceData(information);
                        }
                    } else {
                        Log.e("Error "," not found::::>>>>");
                        // isAdded was checked above, so the fragment has a host and getActivity is
                        // non-null here.
                        Toast.makeText(getActivity(), "Attendance data not found ", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Attendance> call, Throwable t) {
            }
        });
    }

    /**
     * Writes each count as "<n> Days", for example a present count of 12 gives "12 Days", and
     * stamps textViewTime with the device's current date and time rather than a time from the
     * reply. It uses the views that onCreateView looks up, so it must run after them.
     */
    public void setAttendaceData(AttendanceInformation information) {
        int presentCount = information.getPresentCount();
        int absentCount = information.getAbsentCount();
        int lateCount = information.getLateCount();
        int leaveCount = information.getLeaveCount();
        presentCountTextField.setText(Integer.toString(presentCount) +" Days");
        absentCountTextField.setText(Integer.toString(absentCount)+" Days");
        lateCountTextField.setText(Integer.toString(lateCount)+" Days");
        // SHORT date style and MEDIUM time style, in the default locale.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
        Date date = new Date();
        String currentDateAndTime = dateFormat.format(date);
        textViewTime.setText(currentDateAndTime);
    }
}
