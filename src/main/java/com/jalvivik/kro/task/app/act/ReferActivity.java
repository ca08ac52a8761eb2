/*
 * Shows a referral screen whose link is the app's Play Store page with the user's id appended as
 * the referrer parameter. The link is stored in the static SharedState.value and shown in
 * txtReferLink. The three share buttons read SharedState.value when tapped. WhatsApp shares only
 * when that app is installed, Facebook tries the app's share handler and falls back to the web
 * sharer, and the generic option opens the system chooser behind a loading dialog that closes
 * after two seconds.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalvivik.kro.task.app.R;

import base.BaseActivity;

import binding.ReferLayoutBinding;

import app.ads.LoaderDismissRunnable;
import app.ads.LoadingDialog;
import app.ads.SharedState;

public class ReferActivity extends BaseActivity {
    public ReferLayoutBinding binding;
    public Activity activity;
    public SData sharedData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        View root = getLayoutInflater().inflate(R.layout.activity_refer, null, false);
        // As in the other screens, each missing view id throws at once with the view's name.
        ImageView backBtn = root.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: backBtn");
        }
        ImageView bannerReffarel = root.findViewById(R.id.banner_reffarel);
        if (bannerReffarel == null) {
            throw new NullPointerException("Missing required view with ID: bannerReffarel");
        }
        LinearLayout btnFacebook = root.findViewById(R.id.btn_facebook);
        if (btnFacebook == null) {
            throw new NullPointerException("Missing required view with ID: btnFacebook");
        }
        LinearLayout btnOther = root.findViewById(R.id.btn_other);
        if (btnOther == null) {
            throw new NullPointerException("Missing required view with ID: btnOther");
        }
        LinearLayout btnWhatsApp = root.findViewById(R.id.btn_whatsApp);
        if (btnWhatsApp == null) {
            throw new NullPointerException("Missing required view with ID: btnWhatsApp");
        }
        TextView referTxt = root.findViewById(R.id.refer_txt);
        if (referTxt == null) {
            throw new NullPointerException("Missing required view with ID: referTxt");
        }
        TextView txtReferLink = root.findViewById(R.id.txt_refer_link);
        if (txtReferLink == null) {
            throw new NullPointerException("Missing required view with ID: txtReferLink");
        }
        TextView txtReferSecond = root.findViewById(R.id.txt_refer_second);
        if (txtReferSecond == null) {
            throw new NullPointerException("Missing required view with ID: txtReferSecond");
        }
        TextView txtReferThird = root.findViewById(R.id.txt_refer_third);
        if (txtReferThird == null) {
            throw new NullPointerException("Missing required view with ID: txtReferThird");
        }
        // The cast requires activity_refer's root to be a NestedScrollView.
        this.binding = new ReferLayoutBinding((NestedScrollView) root, backBtn, bannerReffarel, btnFacebook,
                btnOther, btnWhatsApp, referTxt, txtReferLink, txtReferSecond, txtReferThird);
        setContentView(this.binding.rootView);
        this.sharedData = new SData(this.activity);
        // Store link carrying the user's id as referrer
        SharedState.value = Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()).buildUpon().appendQueryParameter("referrer", this.sharedData.getString("user_id")).build().toString();
        this.binding.backBtn.setOnClickListener(view -> onBackPressed());
        this.binding.txtReferLink.setText(SharedState.value);
        // Shares the link as plain text restricted to WhatsApp; any failure, including WhatsApp
        // being absent, is printed and the tap does nothing.
        this.binding.btnWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mActivity = ReferActivity.this.activity;
                PackageManager packageManager = mActivity.getPackageManager();
                try {
                    Intent i = new Intent("android.intent.action.SEND");
                    i.setType("text/plain");
                    // Throws when WhatsApp is not installed
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    i.setPackage("com.whatsapp");
                    i.putExtra("android.intent.extra.TEXT", SharedState.value);
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser is still used even though the package is fixed to WhatsApp.
                    mActivity.startActivity(Intent.createChooser(i, "share"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Targets the Facebook app's share component directly; if it cannot be started, the catch
        // opens the web sharer instead.
        this.binding.btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity mActivity = ReferActivity.this.activity;
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", SharedState.value);
                    mActivity.startActivity(shareIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // This fallback runs inside the catch block, so an exception raised here is
                    // not caught by this handler.
                    mActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + SharedState.value)));
                }
            }
        });
        this.binding.btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap creates its own loading dialog, shown before the chooser opens.
                Activity mActivity = ReferActivity.this.activity;
                LoadingDialog loadingDialog = new LoadingDialog(mActivity, false);
                loadingDialog.show();
                try {
                    Intent i = new Intent("android.intent.action.SEND");
                    i.setType("text/plain");
                    i.putExtra("android.intent.extra.TEXT", SharedState.value);
                    mActivity.startActivity(Intent.createChooser(i, "share"));
                    // The dialog is closed by LoaderDismissRunnable after 2000 ms, posted through
                    // a Handler on the thread handling the click.
                    new Handler().postDelayed(new LoaderDismissRunnable(loadingDialog), 2000L);
                } catch (Exception ex) {
                    // On failure the dialog is closed at once, since the delayed dismissal was
                    // never posted.
                    loadingDialog.dismiss();
                    ex.printStackTrace();
                }
            }
        });
    }
}
