/*
 * Handles the server reply to the daily bonus request that AdManager.openScreen sends for action
 * 100009, using the owner's activity, loader and stored data.
 */
package app.ads;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.InfoItem;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvivik.kro.task.app.act.LoginActivity;

public class BonusResultListener implements ErrorListner {
    public final AdManager owner;

    public BonusResultListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(Object message) {
        // Failure feedback needs both an activity and a loader; if there is no loader, no toast
        // appears either.
        if (owner.activity != null) {
            if (owner.loader != null) {
                owner.loader.hideLoader();
                Toast.makeText(owner.activity, "Something Wrong. Try again!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoaded(Object response) {
        owner.loader.hideLoader();
        // The cast is unchecked, so the reply must be an InfoItem.
        InfoItem item = (InfoItem) response;
        // Status "1" shows a short toast. Any other status, including "2", shows a Daily Bonus
        // dialog with the message and an OK button.
        if (item.getStatus().equals("1")) {
            Toast.makeText(owner.activity, item.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
                builder.setTitle("Daily Bonus");
                builder.setMessage(item.getMsg());
                builder.setPositiveButton("OK", DismissClickListener.INSTANCE);
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // For status "2", stored data is then cleared, the login screen opens and the activity
            // finishes, after the dialog has already been shown on it.
            if (item.getStatus().equals("2")) {
                owner.prefs.clearData(owner.activity);
                owner.activity.startActivity(new Intent(owner.activity, LoginActivity.class));
                owner.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
