/*
 * Shows a list of withdrawal records as rows and opens a detail screen when a row's button is
 * tapped. onCreateViewHolder inflates one row layout, checks that each required child view exists
 * and wraps them in a binding held by the view holder. onBindViewHolder fills the row texts from
 * the WithdrawItem.Withdraw at that position. The click listener set in the view holder reads the
 * same list by adapter position, turns the record's status code and method into labels kept in the
 * adapter's fields, and passes them with the record's other values as Intent extras to
 * SheetActivity. Elements of items are cast to WithdrawItem.Withdraw both when bound and when
 * clicked.
 */
package app.ui.adapter;

import add.skc.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.SheetActivity;

import databinding.LayoutRedeemHistoryListBinding;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Rows in display order; its size is the row count, and each element is read as
     * WithdrawItem.Withdraw by both the bind step and the click listener.
     */
    public List<Object> items;
    /**
     * Labels built by the latest row click; they live on the adapter rather than the holder, so
     * every row's click overwrites the same fields before they are sent to the detail screen.
     */
    public String statusTitle;
    public String currentStatus;
    public String statusMessage;
    public String methodLabel;
    public String methodDetail;


    public class RedeemHistoryViewHolder extends RecyclerView.ViewHolder {
        public LayoutRedeemHistoryListBinding views;

        public RedeemHistoryViewHolder(@NonNull LayoutRedeemHistoryListBinding views) {
            super(views.rootView);
            this.views = views;
            // The listener is set once, when the holder is created, not on each bind, so it looks
            // up the current record through getAdapterPosition() at click time instead of
            // capturing one record.
            this.views.redeemBtn.setOnClickListener(v -> {
                final WithdrawItem.Withdraw withdraw = (WithdrawItem.Withdraw) items.get(getAdapterPosition());
                // Status codes map the same way as the row label in onBindViewHolder, but here
                // they also choose the sheet's title, message and status word.
                if (withdraw.getStatus().equals("0")) {
                    statusTitle = "Redeem Pending";
                    currentStatus = "pending";
                    statusMessage = "Amount will Get in 24 hours.";
                } else if (withdraw.getStatus().equals("1")) {
                    statusTitle = "Redeem Success";
                    statusMessage = "your redeem Successfully";
                    currentStatus = "Success";
                } else if (withdraw.getStatus().equals("2")) {
                    statusTitle = "Redeem Failed";
                    statusMessage = "Your redeem Failed";
                    currentStatus = "Failed";
                }
                // Only an exact, case-sensitive match of this method name gets the phone-number
                // label; every other method, including a differently cased one, is labelled as a
                // UPI address.
                if (withdraw.getMethod().equals("Paytm")) {
                    methodLabel = "Paytm Number";
                } else {
                    methodLabel = "UPI Address";
                }
                methodDetail = withdraw.getNumber();
                // Date and both amounts are prefixed with "" so each goes as a String extra; the
                // raw status code is also sent under status_image next to the derived texts, and
                // txt_click_done is always "notDone" from this screen.
                activity.startActivity(new Intent(activity, SheetActivity.class)
                        .putExtra("txt_click_done", "notDone")
                        .putExtra("txt_check_status_check_sheet", statusTitle)
                        .putExtra("txt_status_msg", statusMessage)
                        .putExtra("txt_date_check", "" + withdraw.getCreated_date())
                        .putExtra("txt_method_check", methodLabel)
                        .putExtra("txt_method_detail", methodDetail)
                        .putExtra("txt_request_amount", "" + withdraw.getOrignal_amount())
                        .putExtra("txt_current_status", currentStatus)
                        .putExtra("total_amount_received", "" + withdraw.getAmount())
                        .putExtra("txt_current_payment_method", withdraw.getMethod())
                        .putExtra("status_image",withdraw.getStatus())
                );

            });

        }
    }


    /**
     * Stores the given list reference itself, so the caller's later changes to it show once the
     * adapter is notified.
     */
    public RedeemHistoryAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; each required child is then looked up and checked by hand, so
        // a missing ID fails here with a NullPointerException naming it rather than later on bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_redeem_history_list, null, false);

        TextView amountPending = view.findViewById(R.id.amountPending);
        if (amountPending == null) {
            throw new NullPointerException("Missing required view with ID: amountPending");
        }
        LinearLayout redeemBtn = view.findViewById(R.id.redeem_btn);
        if (redeemBtn == null) {
            throw new NullPointerException("Missing required view with ID: redeemBtn");
        }
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        if (tvAmount == null) {
            throw new NullPointerException("Missing required view with ID: tvAmount");
        }
        TextView tvDate = view.findViewById(R.id.tvDate);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: tvDate");
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        LinearLayout txtRedeemTitle = view.findViewById(R.id.txt_redeem_title);
        if (txtRedeemTitle == null) {
            throw new NullPointerException("Missing required view with ID: txtRedeemTitle");
        }

        // The root is cast to LinearLayout, so the row layout's root must be one; the binding
        // takes the views in this fixed order.
        LayoutRedeemHistoryListBinding bind = new LayoutRedeemHistoryListBinding((LinearLayout) view,
                amountPending, redeemBtn, tvAmount, tvDate, tvTitle, txtRedeemTitle);
        return new RedeemHistoryViewHolder(bind);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding, such as an element that is not a Withdraw or a null status,
        // is caught and printed, so the row is left partly filled instead of the list crashing.
        try {
            if (holder instanceof RedeemHistoryViewHolder) {
                RedeemHistoryViewHolder viewHolder = (RedeemHistoryViewHolder) holder;
                WithdrawItem.Withdraw withdraw = (WithdrawItem.Withdraw) items.get(position);
                String method = withdraw.getMethod();

                // Method and number are joined by " - ", e.g. method "UPI" with number "12345"
                // shows "UPI - 12345".
                viewHolder.views.tvTitle.setText(method + " - " + withdraw.getNumber());
                viewHolder.views.tvDate.setText(withdraw.getCreated_date());
                viewHolder.views.tvAmount.setText(withdraw.getAmount());

                // Only the codes "0", "1" and "2" set the status text; for any other code the view
                // is left untouched.
                if (withdraw.getStatus().equals("0")) {
                    viewHolder.views.amountPending.setText("pending");
                } else if (withdraw.getStatus().equals("1")) {
                    viewHolder.views.amountPending.setText("success");
                } else if (withdraw.getStatus().equals("2")) {
                    viewHolder.views.amountPending.setText("failed");
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
