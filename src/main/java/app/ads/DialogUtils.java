/*
 * Static helpers and shared values for dialogs and ads: an app update dialog driven by stored
 * settings, a link to this app's store page, and static fields that other classes in this package
 * read and write.
 */
package app.ads;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import app.databinding.UpdateLayoutBinding;

import com.facebook.ads.InterstitialAd;
import com.jalvivik.kro.task.app.R;

import java.util.Objects;

import strings.StringHelper;

public class DialogUtils {

    /**
     * Builds a non-cancelable update dialog from update_layout over a transparent window, so only
     * its buttons close it. Any exception, including a missing window, is printed, and then no
     * dialog shows.
     */
    public static void showUpdateDialog(Activity activity) {
        try {
            SData prefs = new SData(activity);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
             View sheetView = activity.getLayoutInflater().inflate(R.layout.update_layout, null);
            builder.setView(sheetView);
            UpdateLayoutBinding binding = UpdateLayoutBinding.bind(sheetView);
             androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skip and appLink are stored by SettingsLoadListener. When Skip equals "1",
                    // the button only closes the dialog; any other value calls finishAffinity,
                    // which ends every activity in this task.
                    if (prefs.getString("Skip").equals("1")) {
                        alertDialog.dismiss();
                    } else {
                        activity.finishAffinity();
                    }
                }
            });
            binding.updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the stored appLink with ACTION_VIEW, and the dialog stays open.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("appLink")));
                    activity.startActivity(intent);
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog first, then opens the store page for this app's own package name; the
     * view argument is not used.
     */
    public static void openStoreAndDismiss(AlertDialog dialog, Activity mActivity, View v) {
        dialog.dismiss();
        Intent n = new Intent(Intent.ACTION_VIEW, Uri.parse(StringHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(mActivity.getPackageName()).toString()));
        mActivity.startActivity(n);
    }

    /**
     * Set by AdManager.valueCheck to the Facebook interstitial that is being loaded.
     */
    public static InterstitialAd pendingInterstitial;
    public static boolean adShown = false;

    /**
     * Holds "Date" until SettingsLoadListener replaces it with the server date.
     */
    public static String currentDate = "Date";
}
