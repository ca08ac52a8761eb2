/*
 * Handles the reply to a spin reward claim on SpinClimeActivity. onLoaded dismisses the loading
 * dialog and reads the InfoItem status. Status "1" stores a "check" flag, shows amountText as the
 * reward and toasts the message. Any other status switches the screen to a "Sorry" state, hides
 * the reward and shows the message in a "Spin Daily" dialog. Status "2" then also clears stored
 * data and opens LoginActivity. onFailed toasts only when the activity and its loading dialog both
 * exist.
 */
package app.callback;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.InfoItem;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvivik.kro.task.app.act.LoginActivity;
import com.jalvivik.kro.task.app.act.SpinClimeActivity;

import androidx.appcompat.app.AlertDialog;

import strings.StringHelper;

public class SpinClaimListener implements ErrorListner {
    public final SpinClimeActivity activity;
    public final String amountText;

    public SpinClaimListener(SpinClimeActivity activity, String amountText) {
        this.activity = activity;
        this.amountText = amountText;
    }

    @Override
    public void onFailed(Object error) {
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

        // The result must be an InfoItem, or the cast throws ClassCastException.
        InfoItem infoItem = (InfoItem) result;


        if (infoItem.getStatus().equals("1")) {
            // The "check" flag is written only on success; the other branches leave it unchanged.
            activity.sharedData.setBoolean("check", true);
            activity.binding.rewardText.setText(StringHelper.newBuilder("")
                    .append(amountText).toString());

            Toast.makeText(activity.activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            // The view changes share the try with the dialog, so an exception in any of them also
            // skips the dialog and is only printed.
            try {
                activity.binding.titleText.setText("Sorry");
                activity.binding.messageText.setText("You Not Receive Any");
                activity.binding.rewardText.setVisibility(View.GONE);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle("Spin Daily");
                builder.setMessage(infoItem.getMsg());
                builder.setPositiveButton("OK", ConfirmDismissListener.instance);
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Status "2" has already gone through the else branch above, so the "Sorry" screen and
        // dialog are set up before the user is sent to login.
        try {
            if (infoItem.getStatus().equals("2")) {
                activity.sharedData.clearData(activity.activity);
                activity.startActivity(new Intent(activity.activity, LoginActivity.class));
                activity.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
