/*
 * Base for drawer screens that each show one list taken from the campus common info. onCreate
 * builds the shared list layout and drawer, reads the stored token and starts one asynchronous
 * common-info request. When a successful answer arrives, the callback passes one entry to the
 * subclass's show, which fills either noDataFoundTextView or recyclerView. Both views are looked
 * up before the request is enqueued, so they are ready whenever show runs, and a subclass only has
 * to implement show.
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
import com.torratra.astute.guardian.model.CommonDataList;
import com.torratra.astute.guardian.model.CommonInfoResponse;
import com.torratra.astute.guardian.restApi.UserApiService;
import com.torratra.astute.guardian.utilities.UrlLists;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A drawer screen with one list from the common-info request: it fetches the campus's common info
 * and hands the first result entry to show, or an entry with empty lists when there is none.
 */
public abstract class CommonInfoActivity extends DrawerActivity {
    SharedPreferences sharedpreferences;
    UserApiService userApiService;
    protected TextView noDataFoundTextView;
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same list layout serves every list screen; it must hold noDataFoundTextView,
        // recycler_view and the drawer views that setupDrawer looks up.
        setContentView(R.layout.activity_upcoming_events);
        // setupDrawer has to come after setContentView, because it finds the toolbar, drawer and
        // navigation view in this layout.
        setupDrawer();
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiService = UrlLists.getStudentService();
        noDataFoundTextView = findViewById(R.id.noDataFoundTextView);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no stored token the default is an empty string, and the request is still sent with
        // it.
        String token = sharedpreferences.getString("tokenKey", "");
        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread, so
        // they can touch views and show toasts directly.
        userApiService.GetCommonInfo(token).enqueue(new Callback<CommonInfoResponse>() {
            @Override
            public void onResponse(Call<CommonInfoResponse> call, Response<CommonInfoResponse> response) {
                // A non-2xx HTTP status falls through both branches, so nothing is shown: no list,
                // no text and no toast.
                if (response.isSuccessful()) {
                    CommonInfoResponse commonInfoResponse = response.body();
                    if (commonInfoResponse.getIsSuccess()) {
                        List<CommonDataList> resultList = commonInfoResponse.getResultList();
                        // Only the first entry of the result list is used; any further entries are
                        // ignored.
                        show(resultList.isEmpty() ? new CommonDataList() : resultList.get(0));
                    } else {
                        Toast.makeText(CommonInfoActivity.this, commonInfoResponse.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonInfoResponse> call, Throwable t) {
                // Reached on transport errors, such as no connection or a response that cannot be
                // converted.
                Toast.makeText(CommonInfoActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Called on the main thread with a non-null entry; implementations fill noDataFoundTextView or
     * recyclerView.
     */
    protected abstract void show(CommonDataList commonDataList);
}
