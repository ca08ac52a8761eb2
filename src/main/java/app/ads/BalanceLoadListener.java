/*
 * Handles the reply to a coin balance request. It hides the loader, then stores and shows the
 * balance, shows a server message, or logs the user out, depending on the status string.
 */
package app.ads;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;
import add.skc.com.admodule.models.TotalCoinsItem;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivik.kro.task.app.act.LoginActivity;

import strings.StringHelper;

public final class BalanceLoadListener implements ErrorListner {

    public final LoadingDialog loader;
    public final SData prefs;
    public final TextView balanceView;
    public final Activity activity;

    public BalanceLoadListener(LoadingDialog loader, SData prefs, TextView balanceView, Activity activity) {
        this.loader = loader;
        this.prefs = prefs;
        this.balanceView = balanceView;
        this.activity = activity;
    }

    @Override
    public void onFailed(Object response) {
        loader.hideLoader();
    }

    @Override
    public void onLoaded(Object response) {
        // The cast is unchecked, so the caller must deliver a TotalCoinsItem.
        TotalCoinsItem item = (TotalCoinsItem) response;
        loader.hideLoader();
        // Status "1" saves the balance as UserBalance and shows it in the view; status "0" shows
        // the server message; any other status shows nothing here.
        if (item.getStatus().equals("1")) {
            prefs.setString("UserBalance", String.valueOf(item.getData()));
            balanceView.setText(String.valueOf(item.getData()));
        } else if (item.getStatus().equals("0")) {
            Toast.makeText(activity, StringHelper.newBuilder("").append(item.getMsg()).toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            // Status "2" clears stored data and replaces this activity with the login screen; any
            // exception is only printed.
            if (item.getStatus().equals("2")) {
                prefs.clearData(activity);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
