/*
 * Shows the current dues as rows of installment, head, unpaid amount and VAT. The adapter stores
 * the list and the activity as its context. onCreateViewHolder inflates one row and caches its
 * text views, and onBindViewHolder fills them from the DuesMassage at that position. Rows are
 * reused, so each bind first blanks the installment, head and amount views and then sets only the
 * fields that are present. The VAT view is shown or hidden for each row instead.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.activity.CurrentDuesActivity;
import com.torratra.astute.guardian.model.DuesMassage;

import java.util.List;

public class CurrentDuesAdapter extends RecyclerView.Adapter<CurrentDuesAdapter.MyViewHolder> {
    private List<DuesMassage> duesMassagesLists;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView current_due_total,current_due_installment,current_due_head,current_due_amount,current_due_vat ,VatTextview;

        public MyViewHolder(View view) {
            super(view);
            VatTextview = view.findViewById(R.id.DuesVatTextView);
            current_due_installment = view.findViewById(R.id.current_due_installment);
            current_due_head = view.findViewById(R.id.current_due_head);
            current_due_amount = view.findViewById(R.id.current_due_amount);
            current_due_vat = view.findViewById(R.id.current_due_vat);
        }
    }

    /**
     * The activity is stored as the adapter's Context. The list is read on every bind and count,
     * so it must not be null.
     */
    public CurrentDuesAdapter(List<DuesMassage> duesMassagesLists, CurrentDuesActivity currentDuesActivity) {
        this.duesMassagesLists = duesMassagesLists;
        this.mContext = currentDuesActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_dues_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DuesMassage duesMassages = duesMassagesLists.get(position);

        // For a null entry nothing is reset, so a recycled row keeps whatever it showed for its
        // previous position.
        if (duesMassages != null) {
            // Each field is checked on its own. A null field leaves only its own text view
            // empty.
            holder.current_due_installment.setText("");
            holder.current_due_head.setText("");
            holder.current_due_amount.setText("");
            if(duesMassages.installmentName != null) {

                String installmentName = duesMassages.getInstallmentName();
                holder.current_due_installment.setText(String.valueOf(installmentName));

            }
            if(duesMassages.headName != null)
            {

                String headName = duesMassages.headName;
                 holder.current_due_head.setText(headName);

            }

            if(duesMassages.unpaidAmount != null)
            {

                // The amount is shown in its default String.valueOf form, with no currency sign or
                // fixed number of decimals added.
                String unpaidAmountText = String.valueOf(duesMassages.getUnpaidAmount());
                holder.current_due_amount.setText(unpaidAmountText);

            }

            // The VAT view is not blanked like the others. Instead it is set to GONE when the
            // amount is null, which keeps an old VAT value off a reused row and also removes its
            // space from the layout.
            if(duesMassages.vatAmount != null) {

                String vatAmountText = String.valueOf(duesMassages.getVatAmount());
                holder.current_due_vat.setText(vatAmountText);
                holder.current_due_vat.setVisibility(View.VISIBLE);
            }else{

                holder.current_due_vat.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return duesMassagesLists.size();
    }

}
