/*
 * A drawer screen with two buttons, one opening CurrentDuesActivity and the other
 * PaymentHistoryNewActivity.
 */
package com.torratra.astute.guardian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torratra.astute.guardian.R;

/**
 * Fees: opens the current dues and the payment history.
 */
public class FeesActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees);
        setupDrawer();
        findViewById(R.id.currentDuesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain startActivity keeps this screen on the back stack, unlike drawer
                // navigation, so back returns to Fees.
                startActivity(new Intent(FeesActivity.this, CurrentDuesActivity.class));
            }
        });
        findViewById(R.id.paymentHistoryButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeesActivity.this, PaymentHistoryNewActivity.class));
            }
        });
    }
}
