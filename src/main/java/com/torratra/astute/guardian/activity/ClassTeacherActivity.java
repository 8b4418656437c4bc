/*
 * Shows the class teacher's name, phone, email and photo fetched from the server, with
 * pull-to-refresh, tap-to-dial, tap-to-email and the same navigation drawer as the other screens.
 * onCreate loads the preferences and API service and finds every view. Only after that does it
 * call getTeacherData, whose asynchronous callback writes into those views. The callback switches
 * between the details panel and a not-found label, and it loads the photo with Picasso before
 * rounding it. A swipe stops its spinner on a fixed timer and fetches again, and the drawer's
 * logout clears the token that this fetch sends.
 */
package com.torratra.astute.guardian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.student.AttendanceActivity;
import com.torratra.astute.guardian.activity.student.ResultsActivity;
import com.torratra.astute.guardian.activity.student.RoutineActivity;
import com.torratra.astute.guardian.model.TeacheInformation;
import com.torratra.astute.guardian.model.Teacher;
import com.torratra.astute.guardian.model.UserBasicInfoResult;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the drawer listener itself, so drawer taps land in onNavigationItemSelected below.
 */
public class ClassTeacherActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Preferences file name; the logout branch writes the same name as a literal, so the two must
     * stay equal.
     */
    public static final String MyPREFERENCES = "UserInformation";
    LinearLayout mainView;
    SharedPreferences sharedpreferences;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout teacherEmail;
    ImageView teacherImageView;
    TextView teacher_email;
    TextView teacher_mobile;
    TextView teacher_name;
    LinearLayout techerPhone;
    TextView tvDataNotFound;
    /**
     * Created in onCreate from UrlLists and needed before getTeacherData runs, since that method
     * calls it directly.
     */
    UserApiService userApiService;
    UserBasicInfoResult userBasicInfoResult;
    View view;
    /**
     * Assigned when the instance is constructed; the email click handler uses it as the context of
     * the intent it builds.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_teacher);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Preferences and API service are set before getTeacherData, which reads the token from
        // the first and calls the second.
        this.sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        this.userApiService = UrlLists.getStudentService();
        this.teacher_name = (TextView) findViewById(R.id.teaachername_text_view);
        this.teacher_mobile = (TextView) findViewById(R.id.mobileNumber_teacher_Text_View);
        this.teacher_email = (TextView) findViewById(R.id.email_teacher_Text_View);
        this.teacherImageView = (ImageView) findViewById(R.id.imageViewTeacher);
        this.tvDataNotFound = (TextView) findViewById(R.id.tvDataNotFound);
        this.techerPhone = (LinearLayout) findViewById(R.id.techerPhone);
        this.teacherEmail = (LinearLayout) findViewById(R.id.teacherEmail);
        this.mainView = (LinearLayout) findViewById(R.id.mainView);
        // The fetch starts before swipeRefreshLayout is assigned, which works because
        // getTeacherData never touches it; the text, image and layout views above must already be
        // found, because the response callback writes to them.
        getTeacherData();
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh_teacher);
        // A pull shows a toast, schedules the spinner to stop after 2000 ms and fetches again; the
        // spinner timing does not wait for the response, so it can stop before or after the data
        // arrives.
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Toast.makeText(ClassTeacherActivity.this.getApplicationContext(), "Page refreshed", Toast.LENGTH_LONG).show();
                // The Handler is created in onRefresh on the main thread, so the posted runnable
                // also runs there, where changing the view is allowed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ClassTeacherActivity.this.swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000L);
                ClassTeacherActivity.this.getTeacherData();
            }
        });
        this.techerPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is whatever text the mobile view holds, so before the first
                // successful fetch it is the layout's initial text.
                String num = ClassTeacherActivity.this.teacher_mobile.getText().toString();
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission; any exception from starting it is ignored, so the tap then does
                    // nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    ClassTeacherActivity.this.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        this.teacherEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the displayed address to TeacherMailActivity under the "EMAIL" key;
                // errors while starting it are ignored.
                String emailAddress = ClassTeacherActivity.this.teacher_email.getText().toString();
                try {
                    Intent emailIntent = new Intent(ClassTeacherActivity.this.context, TeacherMailActivity.class);
                    emailIntent.putExtra("EMAIL", emailAddress);
                    ClassTeacherActivity.this.startActivity(emailIntent);
                } catch (Exception e) {
                }
            }
        });
    }

    private void getTeacherData() {
        // A missing token is sent as an empty string; the call is still made.
        String classToken = this.sharedpreferences.getString("tokenKey", "");
        Call<Teacher> call = this.userApiService.GetTeacher(classToken);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can update views directly.
        call.enqueue(new retrofit2.Callback<Teacher>() {
            @Override
            public void onResponse(Call<Teacher> call, Response<Teacher> response) {
                // An unsuccessful HTTP status changes nothing on screen and shows no message.
                if (response.isSuccessful()) {
                    Teacher teacher = response.body();
                    // Details show only when the server flags success and returns at least one
                    // teacher; only the first entry is used, so any further entries are ignored.
                    if (teacher.getIsSuccess() && teacher.getTeacheInformation().size() >= 1) {
                        ClassTeacherActivity.this.tvDataNotFound.setVisibility(View.GONE);
                        ClassTeacherActivity.this.mainView.setVisibility(View.VISIBLE);
                        List<TeacheInformation> teacheInformation = teacher.getTeacheInformation();
                        TeacheInformation techerbasicInfoResult = teacheInformation.get(0);
                        Log.e("teacheInformation", ":" + techerbasicInfoResult);
                        Log.i("ResultListTeacher", ":" + teacher.getResult());
                        if (teacheInformation != null) {
                            String techerName = techerbasicInfoResult.getFullName();
                            String teacherMobile = techerbasicInfoResult.getMobile();
                            String teacherEmail = techerbasicInfoResult.getEmail();
                            String teacherImage = techerbasicInfoResult.getPhotoUrl();
                            ClassTeacherActivity.this.teacher_name.setText(techerName);
                            ClassTeacherActivity.this.teacher_mobile.setText(teacherMobile);
                            ClassTeacherActivity.this.teacher_email.setText(teacherEmail);
                            // Picasso downloads the photo, scales it to 100 by 100 pixels and sets
                            // it on the image view before calling onSuccess; a failed load calls
                            // onError, which shows a bundled placeholder image.
                            Picasso.with(ClassTeacherActivity.this.getApplicationContext()).load(teacherImage).resize(100, 100).into(ClassTeacherActivity.this.teacherImageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    // The cast relies on the drawable Picasso has just set being a
                                    // BitmapDrawable.
                                    Bitmap imageBitmap = ((BitmapDrawable) ClassTeacherActivity.this.teacherImageView.getDrawable()).getBitmap();
                                    RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(ClassTeacherActivity.this.getResources(), imageBitmap);
                                    imageDrawable.setCircular(true);
                                    // The radius is half the larger side, so a 100 by 100 bitmap
                                    // gives 50, a full circle, in line with setCircular.
                                    imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                    ClassTeacherActivity.this.teacherImageView.setImageDrawable(imageDrawable);
                                }

                                @Override
                                public void onError() {
                                    ClassTeacherActivity.this.teacherImageView.setImageResource(R.drawable.teacher_profile);
                                }
                            });
                            // Returning here keeps the not-found lines below from hiding the
                            // details that were just shown.
                            return;
                        }
                        ClassTeacherActivity.this.mainView.setVisibility(View.GONE);
                        ClassTeacherActivity.this.tvDataNotFound.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Reached when the server flags failure or sends an empty list: the details
                    // panel is hidden and the not-found label is shown.
                    Log.e("Error ", " Teacher not found::::>>>>");
                    ClassTeacherActivity.this.mainView.setVisibility(View.GONE);
                    ClassTeacherActivity.this.tvDataNotFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Teacher> call, Throwable t) {
                // Network or parsing failures only show a toast; the views keep whatever they last
                // displayed.
                Toast.makeText(ClassTeacherActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and finishes the screen only when the drawer is shut.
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
        // Settings is consumed without any action.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Same drawer routing as the other screens: each choice restarts its target as the root of
        // a new task, with MainActivity tags 0, 1 and 5, routine tag 2 and attendance tag 3.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tag", 0);
            // Every navigation intent here sets the same flags.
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
            // Picking this screen again clears the task and recreates it, which also triggers a
            // fresh teacher fetch.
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
            // Removes the stored info object and the token before LoginActivity starts; a later
            // getTeacherData would then send the empty default token.
            SharedPreferences.Editor editor = getSharedPreferences("UserInformation", MODE_PRIVATE).edit();
            editor.remove("userBasicInfoResultObject").remove("tokenKey").commit();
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
        // True shows the tapped item as selected in the drawer.
        return true;
    }
}
