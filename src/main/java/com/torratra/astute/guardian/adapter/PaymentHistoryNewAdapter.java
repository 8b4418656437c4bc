/*
 * Lists payment history entries in a RecyclerView, one payment_history_list_row per
 * PaymentHistory. MyViewHolder finds the installment, head, paid amount and VAT views once.
 * onBindViewHolder fills them from the entry at the position and hides the VAT view when that
 * entry has no VAT amount. Only entries that are non-null and carry an installment id have their
 * views written.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.PaymentHistoryNewActivity;
import com.torratra.astute.guardian.model.PaymentHistory;

import java.util.List;

public class PaymentHistoryNewAdapter extends RecyclerView.Adapter<PaymentHistoryNewAdapter.MyViewHolder> {
    private List<PaymentHistory> paymentHistoryList;
    private Context mContext;
    private List<PaymentHistory> total;
    int a,b, totalSum;

    /**
     * The context parameter is typed as PaymentHistoryNewActivity, so only that activity can
     * create this adapter; it is stored as a plain Context.
     */
    public PaymentHistoryNewAdapter(List<PaymentHistory> paymentHistoryList, PaymentHistoryNewActivity mContext) {
        this.paymentHistoryList = paymentHistoryList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  payment_history_installment,payment_history_head,payment_history_vat,vatTextView,TotalPaymentValueTextview,TotalPaymentTextview  ,payment_history_total,Paid_payment_history_amount;

        /**
         * Only the views found here may be used in binding; the other declared TextView fields are
         * not assigned in this constructor.
         */
        public MyViewHolder(View view) {
            super(view);
            vatTextView = view.findViewById(R.id.VatTextView);



            payment_history_installment = view.findViewById(R.id.payment_history_installment);
            payment_history_head = view.findViewById(R.id.payment_history_head);
            Paid_payment_history_amount = view.findViewById(R.id.paid_payment_history_amount);
            payment_history_vat = view.findViewById(R.id.payment_history_vat);

            TotalPaymentTextview = view.findViewById(R.id.paymentTotalView);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_history_list_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        final PaymentHistory paymentHistory = paymentHistoryList.get(position);
        if (paymentHistory != null) {
            // Binding happens only for entries with an installment id; for other entries this
            // method leaves the row as it is.
            if (paymentHistory.getInstallmentId() != null) {
                // String.valueOf gives the text "null" for any missing name or amount, so these
                // views never receive a Java null.
                String InstallName = String.valueOf(paymentHistory.getInstallmentName());
                myViewHolder.payment_history_installment.setText(InstallName);

                String headName = String.valueOf(paymentHistory.getHeadName());
                myViewHolder.payment_history_head.setText(headName);

                String PaidamountHistory = String.valueOf(paymentHistory.getPaidAmount());
                myViewHolder.Paid_payment_history_amount.setText(PaidamountHistory);

                String vat = String.valueOf(paymentHistory.getVatAmount());
                myViewHolder.payment_history_vat.setText(vat);

                // A null VAT would read "null", so the view is hidden; a VAT amount shows it again.
                if (paymentHistory.getVatAmount() == null){
                    myViewHolder.payment_history_vat.setVisibility(View.GONE);
                } else {
                    myViewHolder.payment_history_vat.setVisibility(View.VISIBLE);
                }


            }

        }
    }
    @Override
    public int getItemCount() {
        // The row count follows the list size, which includes any null entries.
        return paymentHistoryList.size();
    }
}
