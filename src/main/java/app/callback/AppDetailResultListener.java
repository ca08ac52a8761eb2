/*
 * Handles the reply to a request made from AppDetailActivity. onLoaded first closes the loading
 * dialog, then acts on the status string of the returned InfoItem. Status "1" shows the message in
 * a toast and goes back. Any other status shows the message in a "Daily Bonus" dialog. Status "2"
 * then also clears the session and moves to LoginActivity, closing the current screen.
 */
package app.callback;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.InfoItem;

import android.content.Intent;
import android.widget.Toast;

import com.jalvivik.kro.task.app.act.AppDetailActivity;
import com.jalvivik.kro.task.app.act.LoginActivity;

import androidx.appcompat.app.AlertDialog;

public class AppDetailResultListener implements ErrorListner {
    public final AppDetailActivity activity;

    public AppDetailResultListener(AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(Object error) {
        // On failure, the toast shows only when both the activity reference and its loading dialog
        // are non-null; otherwise the failure passes silently.
        if (activity.activity != null) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();

                Toast.makeText(activity.activity, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoaded(Object result) {
        activity.loadingDialog.dismiss();

        // The result must be an InfoItem; any other type throws ClassCastException here.
        InfoItem infoItem = (InfoItem) result;
        if (infoItem.getStatus().equals("1")) {
            Toast.makeText(activity.activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle("Daily Bonus");
                builder.setMessage(infoItem.getMsg());
                builder.setPositiveButton("OK", DismissListener.instance);
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This check runs after the if/else above, so with status "2" the dialog is built first
        // and then the user is sent to login. Exceptions are only printed.
        try {

            if (infoItem.getStatus().equals("2")) {
                activity.session.clearData(activity.activity);
                activity.activity.startActivity(new Intent(activity.activity, LoginActivity.class));
                activity.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
