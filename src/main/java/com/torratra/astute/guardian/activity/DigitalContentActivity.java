/*
 * Lists the student's digital content on a drawer screen. onCreate builds the layout and drawer,
 * then requests the first page with the stored token. The callback either writes a no-content
 * message or hands the list to DigitalContentAdapter, together with this activity as its context.
 */
package com.torratra.astute.guardian.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.DigitalContentAdapter;
import com.torratra.astute.guardian.model.Content;
import com.torratra.astute.guardian.model.DigitalContent;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The first page of the student's digital content; each row's download area fetches the document.
 */
public class DigitalContentActivity extends DrawerActivity {
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    private TextView noDataFoundTextView;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the upcoming-events list layout, so it must keep the drawer, toolbar,
        // noDataFoundTextView and recycler_view ids.
        setContentView(R.layout.activity_upcoming_events);
        setupDrawer();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        noDataFoundTextView = findViewById(R.id.noDataFoundTextView);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // An empty string is sent when no token is stored.
        String token = sharedpreferences.getString("tokenKey", "");
        // Only the first page of 10 items is requested, as on the SMS history screen.
        userApiService.GetDigitalContent(token, 0, 10).enqueue(new Callback<Content>() {
            @Override
            public void onResponse(Call<Content> call, Response<Content> response) {
                if (response.isSuccessful()) {
                    Content content = response.body();
                    if (content.getIsSuccess()) {
                        List<DigitalContent> digitalContents = content.getResultList();
                        // On an empty page the recycler view gets no adapter and stays blank under
                        // the message.
                        if (digitalContents.size() == 0) {
                            noDataFoundTextView.setText("No Content Found");
                        } else {
                            // The activity is passed as the context the adapter works with for
                            // each row.
                            recyclerView.setAdapter(new DigitalContentAdapter(digitalContents, DigitalContentActivity.this));
                        }
                    } else {
                        // A fixed message is shown here; the server's own message in the response
                        // is not displayed.
                        Toast.makeText(DigitalContentActivity.this, "Digital content not found ", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Content> call, Throwable t) {
                // Transport or conversion errors end here, and the list stays empty.
                Toast.makeText(DigitalContentActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }
}
