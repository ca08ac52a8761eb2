package app.ads;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.databinding.UpdateLayoutBinding;
import app.dialog.AppAlertDialog;

import com.facebook.ads.InterstitialAd;
import com.jalvivik.kro.task.app.R;

import java.util.Objects;

import strings.StringHelper;

public class DialogUtils {

    public static void showUpdateDialog(Activity activity) {
        try {
            SData prefs = new SData(activity);
            AppAlertDialog.AlertBuilder builder = new AppAlertDialog.AlertBuilder(activity);
             View sheetView = activity.getLayoutInflater().inflate(R.layout.update_layout, null);
            AlertController.b_2 params = builder.params;
            params.t = sheetView;
            params.s = 0;
            params.u = false;
            UpdateLayoutBinding binding = UpdateLayoutBinding.bind(sheetView);
             AppAlertDialog alertDialog = builder.build();
            alertDialog.setCancelable(false);
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.getString("appLink")));
                    activity.startActivity(intent);
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openStoreAndDismiss(AlertDialog dialog, Activity mActivity, View v) {
        dialog.dismiss();
        Intent n = new Intent(Intent.ACTION_VIEW, Uri.parse(StringHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(mActivity.getPackageName()).toString()));
        mActivity.startActivity(n);
    }

    public static InterstitialAd pendingInterstitial;
    public static boolean adShown = false;

    public static String currentDate = "Date";
}
