/*
 * Loads the student's profile from the server and fills the profile screen, with the same
 * navigation drawer as the other screens. onCreate sets up the drawer, binds the views and then
 * requests the student details with the token saved under "tokenKey". On a successful reply each
 * text view gets one field, the birth date goes through formatDate, and Picasso loads the photo at
 * 100x100 and then redraws it as a circle, or shows a bundled image if loading fails. The location
 * helpers are not called from onCreate or the drawer handler. checkDevicePermission either asks
 * for location permission or checks the GPS provider through isGPSProviderEnabled, and GpsData
 * starts or stops a GPSService.
 */
package com.torratra.astute.guardian.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.torratra.astute.guardian.model.UserInfoResponse;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.GPSService;
import com.torratra.astute.guardian.utilities.UrlLists;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    UserApiService userApiService;
    SharedPreferences sharedpreferences;
    /**
     * Preferences file that holds "tokenKey"; logout below removes the token and the saved user
     * entry from this same file.
     */
    public static final String MyPREFERENCES = "UserInformation";
    /**
     * These views are written only in the success branch of the details callback; after any other
     * outcome they keep whatever the layout gives them.
     */
    TextView nameText, mobilenoTextview, fathernameTextView, mothernameTextView, classTextView, sectionTextView, shiftTextView, genderTextView,
            dobTextView, religionTextView, nationalityTextView;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        imageView = (ImageView) findViewById(R.id.profile2);
        nameText = (TextView) findViewById(R.id.name);
        genderTextView = (TextView) findViewById(R.id.genderTextView);
        mobilenoTextview = (TextView) findViewById(R.id.mobilenoTextview);
        dobTextView = (TextView) findViewById(R.id.dobTextView);
        religionTextView = (TextView) findViewById(R.id.religionTextView);
        nationalityTextView = (TextView) findViewById(R.id.nationalityTextView);
        fathernameTextView = (TextView) findViewById(R.id.fathernameTextView);
        mothernameTextView = (TextView) findViewById(R.id.mothernameTextView);
        classTextView = (TextView) findViewById(R.id.classTextView);
        sectionTextView = (TextView) findViewById(R.id.sectionTextView);
        shiftTextView = (TextView) findViewById(R.id.shiftTextView);

        // When no token is stored, the empty default string is still sent.
        String token = sharedpreferences.getString("tokenKey", "");
        userApiService.GetStudentDetails(token).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                // A non-2xx status, or a 2xx reply whose success flag is false, shows nothing at
                // all, not even a toast.
                if (response.isSuccessful()) {
                    UserInfoResponse userInfoResponse = response.body();
                    if (userInfoResponse.getIsSuccess()) {


                        UserBasicInfoResult userBasicInfoResult = userInfoResponse.getResult();

                        String studentName = userBasicInfoResult.getFullName();
                        String studentGender = userBasicInfoResult.getGender();

                        String studentMobile = userBasicInfoResult.getMobile();
                        String studentDB = userBasicInfoResult.getDOB();
                        String studentReligion = userBasicInfoResult.getReligion();
                        String studentNationality = userBasicInfoResult.getNationality();
                        String studentFatherName = userBasicInfoResult.getFatherName();
                        String studentMotherName = userBasicInfoResult.getMotherName();
                        String studentClass = userBasicInfoResult.getClassName();
                        String studentSection = userBasicInfoResult.getSectionName();
                        String studentShift = userBasicInfoResult.getShiftName();

                        String profile = userBasicInfoResult.getPasportSizePhotoUrlApi();

                        // String.valueOf turns a null field into the literal text "null"; for
                        // example, a reply with no mother name shows "null" in that view.
                        nameText.setText(String.valueOf(studentName));
                        genderTextView.setText(String.valueOf(studentGender));
                        mobilenoTextview.setText(String.valueOf(studentMobile));
                        // Only a non-null birth date is passed to formatDate; a null one shows as
                        // the text "null".
                        if (studentDB != null) {
                            dobTextView.setText(formatDate(studentDB));
                        }else {
                            dobTextView.setText(String.valueOf(studentDB));
                        }
                        religionTextView.setText(String.valueOf(studentReligion));
                        nationalityTextView.setText(String.valueOf(studentNationality));
                        fathernameTextView.setText(String.valueOf(studentFatherName));
                        mothernameTextView.setText(String.valueOf(studentMotherName));
                        classTextView.setText(String.valueOf(studentClass));
                        sectionTextView.setText(String.valueOf(studentSection));
                        shiftTextView.setText(String.valueOf(studentShift));

                        // The photo URL comes straight from the reply; the image is scaled to
                        // 100x100 pixels before it reaches the view.
                        Picasso.with(getApplicationContext()).
                                load(profile).
                                resize(100, 100)
                                .into(imageView, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        // Show the loaded photo as a circle
                                        Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                                        imageDrawable.setCircular(true);
                                        // The radius is half the larger side; for the 100x100
                                        // bitmap requested above that gives 50.0, which rounds the
                                        // square into a full circle.
                                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                        imageView.setImageDrawable(imageDrawable);

                                    }

                                    @Override
                                    public void onError() {
                                        // When loading fails, the bundled teacher_profile drawable
                                        // is shown instead, so the view is never left with a
                                        // half-loaded image.
                                        imageView.setImageResource(R.drawable.teacher_profile);
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                // Runs when the request could not complete, so the user sees a toast and the
                // fields stay unfilled.
                Toast.makeText(UserProfileActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns a timestamp such as "2010-03-05T00:00:00" into "05-03-2010". Both formats use the
     * device's default time zone, so the day is not shifted between parsing and output. Text after
     * the seconds, such as ".000", is ignored, because parse(String) needs only a matching
     * beginning.
     */
    public String formatDate(String dob) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date stays null only when parsing threw, and then the input string is returned unchanged
        // so the raw value is still shown.
        if (date == null) {
            return String.valueOf(dob);
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = outputFormat.format(date);
        return formattedDate;
    }

    /**
     * With true it asks GPSService for a location and shows a toast and returns early when none is
     * available; with false it closes GPS and asks the user to turn it off. A new GPSService is
     * created on every call, so no state is kept between calls.
     */
    public void GpsData(boolean data) {

        GPSService gpsService = new GPSService(this);
        gpsService.getLocation();
        if (data) {
            if (!gpsService.isLocationAvailable) {
                Toast.makeText(this, "Your location is not available, please try again.", Toast.LENGTH_SHORT).show();
                return;
            }

            gpsService.getLatitude();
            gpsService.getLongitude();


        } else {
            gpsService.closeGPS();
            gpsService.askUserToStopGPS();
        }
    }

    private void attemptVerify() {
    }

    /**
     * Returns true when the GPS provider is on. When it is off, the method shows a dialog and
     * returns false at once, because show does not wait for the user's choice.
     */
    private boolean isGPSProviderEnabled() {
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setMessage("Your location provider is disabled, please enable from settings to run this meter.");
            alertBuilder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // NEW_TASK lets the system location settings screen start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

            // Cancel only dismisses the dialog; the caller has already received false.
            alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            alertBuilder.show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer; a second one leaves the screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed but does nothing.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The mapping matches the drawer handler in UpcomingEventsActivity. Every destination
        // clears the task, so back never returns here, and picking "my profile" restarts this
        // screen and fetches the details again.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        if (id == R.id.nav_students) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_routine) {
            Intent intent = new Intent(this, RoutineActivity.class);
            intent.putExtra("tag", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_result) {
            Intent intent = new Intent(this, ResultsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_attendance) {
            Intent intent = new Intent(this, AttendanceActivity.class);
            intent.putExtra("tag", 3);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_notice_board) {
            Intent intent = new Intent(this, NoticeBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_latest_news) {
            Intent intent = new Intent(this, LatestNewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_upcoming_events) {
            Intent intent = new Intent(this, UpcomingEventsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_class_teacher) {
            Intent intent = new Intent(this, ClassTeacherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_sms_history) {
            Intent intent = new Intent(this, SmsHistoryNewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else if (id == R.id.nav_text_books) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 5);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else if (id == R.id.nav_myprofile) {
            Intent intent = new Intent(this, UserProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_logout) {
            SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // commit writes synchronously, so the token and saved user entry are removed before
            // LoginActivity starts.
            preferences.edit().remove("userBasicInfoResultObject").remove("tokenKey").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_about_us) {
            Intent intent = new Intent(this, AboutusActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (id == R.id.nav_fees) {
            Intent intent = new Intent(this, FeesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Returns true for every item, whether or not a branch matched it.
        return true;
    }
    /**
     * Below API 23 (M) it does nothing, neither requesting permission nor checking the provider.
     * Without fine location it requests fine location and Bluetooth together with request code 0.
     * With the permission already granted, the boolean from isGPSProviderEnabled is discarded, and
     * only its dialog has an effect.
     */
    public void checkDevicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH}, 0);
            } else {
                isGPSProviderEnabled();
            }
        }
    }
}
