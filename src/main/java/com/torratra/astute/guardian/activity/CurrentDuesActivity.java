/*
 * Lists a student's current unpaid dues and their total, fetched once when the screen opens.
 * onCreate loads the stored preferences and fee service, finds the list and total views, wires the
 * toolbar's back arrow to finish, and then calls getCurrentDuesData. That method shows a
 * non-cancelable progress dialog and sends the stored token. On a successful reply it hands the
 * returned list to loadAdapterData and adds each unpaid amount into totalSum for display.
 */
package com.torratra.astute.guardian.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.CurrentDuesAdapter;
import com.torratra.astute.guardian.model.CurrentDuesMassage;
import com.torratra.astute.guardian.model.DuesMassage;
import com.torratra.astute.guardian.restApi.UserApiServiceFees;
import com.torratra.astute.guardian.utilities.UrlLists2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CurrentDuesActivity extends AppCompatActivity {
    public static final String MyPREFERENCES = "UserInformation";
    TextView CurrentDueMess;
    TextView DuesVatTextView;
    TextView TotalDuesValueTextview;
    Context context;
    TextView currentDuesID;
    private CurrentDuesAdapter currentDuesAdapter;
    private List<DuesMassage> duesMassagesLists = new ArrayList<>();
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    SharedPreferences sharedpreferences;
    /**
     * Running total that is only added to and never reset here; onCreate calls the fetch once, so
     * it holds a single reply's sum.
     */
    int totalSum;
    UserApiServiceFees userApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_dues);
        this.sharedpreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // Fee requests go through the service from UrlLists2, not the UrlLists service the class
        // teacher screen uses.
        this.userApiService = UrlLists2.getStudentFeeService();
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_current_dues);
        this.currentDuesID = (TextView) findViewById(R.id.currentDuesID);
        this.TotalDuesValueTextview = (TextView) findViewById(R.id.DuesTotalId);
        this.DuesVatTextView = (TextView) findViewById(R.id.DuesVatTextView);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setTitle(getString(R.string.title_activity_current_Dues));
        myToolbar.setNavigationIcon(R.drawable.ic_arrow);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentDuesActivity.this.finish();
            }
        });
        getCurrentDuesData();
    }

    public void getCurrentDuesData() {
        String classToken = this.sharedpreferences.getString("tokenKey", "");
        final ProgressDialog dialog = new ProgressDialog(this);
        // Not cancelable, so Back cannot close it; only the response or failure callback dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
        Call<CurrentDuesMassage> call = this.userApiService.GetCurrentDues(classToken);
        Log.e("url", "" + call);
        call.enqueue(new retrofit2.Callback<CurrentDuesMassage>() {
            @Override
            public void onResponse(Call<CurrentDuesMassage> call, Response<CurrentDuesMassage> response) {
                // Dismissed before any checks, so the dialog also closes on error responses. A screen
                // destroyed meanwhile, by a rotation for example, took its dialog with it.
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
                Log.e("ResponseCurrentDues", ":" + String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    Log.e("tokenMassage", String.valueOf(response.isSuccessful()));
                    CurrentDuesMassage currentDuesMassage = response.body();
                    // A reply flagged unsuccessful returns early, leaving the list empty, the
                    // total text as set in the layout and the VAT label visible.
                    if (!currentDuesMassage.getIsSuccess()) {
                        Log.e("Error ", " not found::::>>>>");
                        return;
                    }
                    Log.e("DuesMassage", String.valueOf(currentDuesMassage.getIsSuccess()));
                    CurrentDuesActivity.this.duesMassagesLists = currentDuesMassage.getDuesMassage();
                    Log.e("CurrentList", String.valueOf(CurrentDuesActivity.this.duesMassagesLists.size()));
                    CurrentDuesActivity.this.DuesVatTextView.setVisibility(View.GONE);
                    // The adapter is built from the list the reply has just set, before the total
                    // is summed.
                    CurrentDuesActivity.this.loadAdapterData();
                    for (int i = 0; i < CurrentDuesActivity.this.duesMassagesLists.size(); i++) {
                        // Each unpaid amount goes through String.valueOf and parseInt, so it must
                        // print as a plain integer; text such as 12.5 throws
                        // NumberFormatException. For amounts 500 and 250 the total becomes 750.
                        CurrentDuesActivity.this.totalSum += Integer.parseInt(String.valueOf(CurrentDuesActivity.this.duesMassagesLists.get(i).getUnpaidAmount()));
                    }
                    CurrentDuesActivity.this.TotalDuesValueTextview.setText(String.valueOf(CurrentDuesActivity.this.totalSum));
                    Log.e("TotalDuesHistory", String.valueOf(CurrentDuesActivity.this.totalSum));
                }
            }

            @Override
            public void onFailure(Call<CurrentDuesMassage> call, Throwable t) {
                // Shows the toast and closes the dialog; the list and total keep what they held
                // before.
                Toast.makeText(CurrentDuesActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void loadAdapterData() {
        // Builds a new adapter over the current list on each call, with a vertical linear layout
        // and default item animations.
        this.currentDuesAdapter = new CurrentDuesAdapter(this.duesMassagesLists, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.currentDuesAdapter);
        this.currentDuesAdapter.notifyDataSetChanged();
    }
}
