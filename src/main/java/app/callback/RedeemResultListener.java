/*
 * Handles the server reply to a redeem request from RedeemActivity, and both callbacks first
 * dismiss the loading dialog. onFailed shows the error text, or a fallback, in a dialog titled
 * with the app name. onLoaded computes the amount the user receives and stores it in
 * activity.lastValue. On status "1" it opens SheetActivity with the request details and finishes.
 * On "0" it shows the server message in a dialog, and on "2" it clears stored data and restarts at
 * LoginActivity.
 */
package app.callback;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.InfoItem;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.RedeemActivity;
import com.jalvivik.kro.task.app.act.SheetActivity;

import androidx.appcompat.app.AlertDialog;

import app.ads.DialogUtils;

import java.text.DecimalFormat;

public class RedeemResultListener implements ErrorListner {
    public final RedeemActivity activity;
    /**
     * amount must be a decimal integer string, since onLoaded parses it with Integer.parseInt; a
     * non-numeric value throws NumberFormatException before any status is handled.
     */
    public final String amount;
    public final String method;
    public final String detail;
    public final String paymentMethod;

    public RedeemResultListener(RedeemActivity activity, String amount, String method, String detail, String paymentMethod) {
        this.activity = activity;
        this.amount = amount;
        this.method = method;
        this.detail = detail;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void onFailed(Object error) {
        activity.loadingDialog.dismiss();

        // AddCall hands a message String, or null when the answer could not be read.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(activity.getResources().getString(R.string.app_name));
        builder.setMessage(error != null ? error.toString() : "Something Wrong!!!");
        builder.setNegativeButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onLoaded(Object result) {
        activity.loadingDialog.dismiss();

        InfoItem infoItem = (InfoItem) result;

        // The received amount reduces to amount × 0.8333…, because s = amount − amount × 0.8333…
        // and the result is amount − s. For example, "120" gives y = 100, s = 20 and lastValue
        // "100", while "50" gives 41.666…, which the "##.##" pattern formats as "41.67".
        double percentage = 0.8333333333333334;
        double z = Integer.parseInt(amount);
        double p = Integer.parseInt(amount);
        double y = p * percentage;
        double s = z - y;

        DecimalFormat decimalFormat = new DecimalFormat("##.##");

        // lastValue is set before the status is checked, so it changes even when the request is
        // rejected.
        activity.lastValue = String.valueOf(decimalFormat.format(Integer.parseInt(amount) - s));

        if (infoItem.getStatus().equals("1")) {
            // The extras give SheetActivity everything it shows for the request: method, detail,
            // requested amount, payment method and computed received amount, with "Pending" status
            // and DialogUtils.currentDate as the date.
            activity.startActivity(new Intent(activity.activity, SheetActivity.class)
                    .putExtra("txt_check_status_check_sheet", "Redeem Pending")
                    .putExtra("txt_status_msg", infoItem.getMsg())
                    .putExtra("txt_date_check", DialogUtils.currentDate)
                    .putExtra("txt_click_done", "Done")
                    .putExtra("txt_method_check", method)
                    .putExtra("txt_method_detail", detail)
                    .putExtra("txt_request_amount", amount)
                    .putExtra("txt_current_status", "Pending")
                    .putExtra("txt_current_payment_method", paymentMethod)
                    .putExtra("status_image", "1")
                    .putExtra("total_amount_received", activity.lastValue));
            activity.finish();
        } else if (infoItem.getStatus().equals("0")) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle(activity.activity.getResources().getString(R.string.app_name));
                builder.setMessage(infoItem.getMsg());
                builder.setNegativeButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {

            // Status "2" is checked on its own after the branches above, and any exception raised
            // while clearing data or switching screens is only printed.
            if (infoItem.getStatus().equals("2")) {
                activity.sharedData.clearData(activity.activity);
                activity.startActivity(new Intent(activity.activity, LoginActivity.class));
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
