/*
 * Fetches the guardian's payment history with the token saved in the "UserInformation"
 * preferences, lists each payment in a RecyclerView and shows the sum of the paid amounts.
 * onCreate binds the views and the fee service, then calls getPaymentHistoryData. That method's
 * Retrofit callback hands the returned list to loadAdapterData and adds each amount into totalSum.
 * A progress dialog that Back cannot close stays up from the request until either callback runs.
 */
package com.torratra.astute.guardian.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.RequestQueue;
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
import com.torratra.astute.guardian.adapter.PaymentHistoryNewAdapter;
import com.torratra.astute.guardian.model.PaymentHistory;
import com.torratra.astute.guardian.model.PaymentHistoryMessage;
import com.torratra.astute.guardian.restApi.UserApiServiceFees;
import com.torratra.astute.guardian.utilities.UrlLists2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHistoryNewActivity extends AppCompatActivity {
    public static final String  MyPREFERENCES = "UserInformation" ;
     TextView paymentHistoryID;
    private TextView TotalPaymentValueTextview,vatTextView;
    Context context;
    private RequestQueue mRequestQueue;
    PaymentHistoryNewAdapter paymentHistoryAdapter;
    SharedPreferences sharedpreferences;
    UserApiServiceFees userApiServiceFees;
    /**
     * Running total of paid amounts; it starts at 0 as a field and each successful response adds
     * every entry's amount to it.
     */
    int totalSum;
    RecyclerView recycler_view_payment_History;
    /**
     * Starts empty and is replaced by the server's list on success; loadAdapterData reads this
     * field, so it must be assigned first.
     */
    List<PaymentHistory> paymentHistoryList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_payment_history));
        toolbar.setNavigationIcon(R.drawable.ic_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // SmsHistoryNewActivity opens the same preference file name, so both screens read the same
        // "tokenKey".
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        userApiServiceFees= UrlLists2.getStudentFeeService();
         paymentHistoryID=(TextView)findViewById(R.id.paymentHistoryID);
        recycler_view_payment_History=(RecyclerView)findViewById(R.id.recycler_view_payment_History) ;
        TotalPaymentValueTextview=findViewById(R.id.PaymentTotalId);
        vatTextView=findViewById(R.id.VatTextView);

        // Called last so the fee service and all views are bound before the response can touch
        // them.
        getPaymentHistoryData();

    }
    public void getPaymentHistoryData() {
        // A missing token gives an empty string, and the request is still sent with it.
        String token = sharedpreferences.getString("tokenKey", "");

        final ProgressDialog dialog = new ProgressDialog(this);
        // With Back disabled on the dialog, only the two callbacks below dismiss it.
        dialog.setCancelable(false);
        dialog.show();

        Call<PaymentHistoryMessage> call = userApiServiceFees.GetPaymentHistoryMassage(token);
        call.enqueue(new Callback<PaymentHistoryMessage>() {
            @Override
            public void onResponse(Call<PaymentHistoryMessage> call, Response<PaymentHistoryMessage> response) {
                Log.e("ResponsePaymentHistory", ":" + response);
                // The reply can arrive after the activity is gone, so the dialog is dismissed only
                // while the activity is not destroyed.
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }
                // A non-2xx reply changes nothing on screen apart from closing the dialog.
                if (response.isSuccessful()) {
                    Log.e("tokenMassPaymentHistory", String.valueOf( response.isSuccessful()));

                    PaymentHistoryMessage paymentHistoryMessage = response.body();
                    Log.e("ResponsePaymentHistory", ":" + response.body());
                    if (paymentHistoryMessage.getIsSuccess()) {
                        Log.e("PaymentHistoryMassage", String.valueOf( paymentHistoryMessage.getIsSuccess()));

                        paymentHistoryList = paymentHistoryMessage.getPaymentHistory();
                        Log.e("PaymentHistoryList", String.valueOf( paymentHistoryList.size()));
                        vatTextView.setVisibility(View.GONE);

                        // The adapter is built from the new list before the total is summed, so
                        // the rows appear even if summing later throws.
                        loadAdapterData();
                        for (int i = 0; i < paymentHistoryList.size(); i++) {
                            // Each paid amount is turned into text and parsed as an int, so it
                            // must read as a whole number; amounts 500 and 1200 add 1700 to
                            // totalSum, which is then shown as "1700".
                            totalSum += Integer.parseInt(String.valueOf( paymentHistoryList.get(i).getPaidAmount()));
                        }
                        TotalPaymentValueTextview.setText(totalSum + "".toString());
                        Log.e("TotalPaymentHistory", String.valueOf( totalSum));


                    } else {
                        Log.e("Error ", " not found::::>>>>");
                    }



                }

            }

            // On failure the dialog is closed and a toast says so; the list and total keep their
            // earlier contents.
            @Override
            public void onFailure(Call<PaymentHistoryMessage> call, Throwable t) {
                Toast.makeText(PaymentHistoryNewActivity.this, "Server not reachable", Toast.LENGTH_LONG).show();
                if (dialog != null && !isDestroyed()) {
                    dialog.dismiss();
                }

            }
        });

    }
    /**
     * Creates a fresh adapter over the current paymentHistoryList on every call and attaches it
     * with a vertical layout manager, replacing any earlier adapter.
     */
    public void loadAdapterData() {
        paymentHistoryAdapter = new PaymentHistoryNewAdapter(paymentHistoryList, PaymentHistoryNewActivity.this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(PaymentHistoryNewActivity.this);
        recycler_view_payment_History.setLayoutManager(mLayoutManager1);
        recycler_view_payment_History.setItemAnimator(new DefaultItemAnimator());
        recycler_view_payment_History.setAdapter(paymentHistoryAdapter);
        paymentHistoryAdapter.notifyDataSetChanged();
    }
}
