/*
 * Builds the home screen: it inflates the main layout, checks that every required view exists,
 * wraps them in a MainBinding and shows it. It then starts the Mobile Ads SDK, a banner loader and
 * a delayed rating dialog. Six buttons share onClick, which constructs an AdManager with a fixed
 * numeric code per button. Each onStart replaces the shared DialogUtils.pendingInterstitial with a
 * freshly loading Facebook interstitial. Each onResume compares a stored "appVersion" integer with
 * the installed version code to decide whether DialogUtils shows an update dialog.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jalvivik.kro.task.app.R;

import app.ads.AdManager;
import app.ads.BannerAdLoader;
import app.ads.DialogDismissClickListener;
import app.ads.DialogUtils;

import base.BaseActivity;

import databinding.MainBinding;

import java.util.Objects;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned once in onCreate; every later method reads views through it, so it must not be used
     * before onCreate has run.
     */
    public MainBinding binding;
    /**
     * Set to this at the start of onCreate, so the listeners, the posted dialog task and the ad
     * helpers all receive the same activity reference.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // inflate layout and bind views, failing on any missing view
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each lookup throws a NullPointerException naming the view when the layout lacks that ID,
        // so a layout edit that drops or renames one fails at startup instead of at the first
        // click.
        LinearLayout adView = view.findViewById(R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: adView");
        }
        ImageView btnDailyBonus = view.findViewById(R.id.btn_daily_bonus);
        if (btnDailyBonus == null) {
            throw new NullPointerException("Missing required view with ID: btnDailyBonus");
        }
        ImageView btnProfile = view.findViewById(R.id.btn_profile);
        if (btnProfile == null) {
            throw new NullPointerException("Missing required view with ID: btnProfile");
        }
        ImageView btnReferEarn = view.findViewById(R.id.btn_refer_earn);
        if (btnReferEarn == null) {
            throw new NullPointerException("Missing required view with ID: btnReferEarn");
        }
        ImageView btnSpinDaily = view.findViewById(R.id.btn_spin_daily);
        if (btnSpinDaily == null) {
            throw new NullPointerException("Missing required view with ID: btnSpinDaily");
        }
        ImageView btnTaskKaro = view.findViewById(R.id.btn_task_karo);
        if (btnTaskKaro == null) {
            throw new NullPointerException("Missing required view with ID: btnTaskKaro");
        }
        ImageView btnWallet = view.findViewById(R.id.btn_wallet);
        if (btnWallet == null) {
            throw new NullPointerException("Missing required view with ID: btnWallet");
        }
        ImageView txtSpin = view.findViewById(R.id.txt_spin);
        if (txtSpin == null) {
            throw new NullPointerException("Missing required view with ID: txtSpin");
        }
        // The cast assumes the root element of activity_main is a RelativeLayout; any other root
        // type throws ClassCastException here.
        binding = new MainBinding((RelativeLayout) view, adView, btnDailyBonus, btnProfile, btnReferEarn,
                btnSpinDaily, btnTaskKaro, btnWallet, txtSpin);
        setContentView(binding.root);

        // The completion listener is empty, so nothing waits for initialization; the banner loader
        // below is created straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // banner Ad
        new BannerAdLoader(activity, binding.adView);

        // Click Listener
        binding.btnReferEarn.setOnClickListener(this);
        binding.btnWallet.setOnClickListener(this);
        binding.btnDailyBonus.setOnClickListener(this);
        binding.btnProfile.setOnClickListener(this);
        binding.btnSpinDaily.setOnClickListener(this);
        // txtSpin is bound but gets no listener, so onClick only ever sees these six IDs.
        binding.btnTaskKaro.setOnClickListener(this);


        // Rate Us dialog
        new Handler().postDelayed(() -> {
            // This runs on the main looper 500 ms after onCreate. It is not guarded by any flag,
            // so the dialog appears again each time the activity is recreated, for example on
            // rotation. A screen closed by then shows none.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.rate_dialog, null);
            builder.setView(dialogView);
            TextView later = dialogView.findViewById(R.id.later);
            if (later == null) {
                throw new NullPointerException("Missing required view with ID: later");
            }
            TextView rate = dialogView.findViewById(R.id.rate);
            if (rate == null) {
                throw new NullPointerException("Missing required view with ID: rate");
            }
            LinearLayout redBg = dialogView.findViewById(R.id.red_bg);
            if (redBg == null) {
                throw new NullPointerException("Missing required view with ID: redBg");
            }
            LinearLayout stars = dialogView.findViewById(R.id.stars);
            if (stars == null) {
                throw new NullPointerException("Missing required view with ID: stars");
            }
            // The cast requires the root of rate_dialog to be a RelativeLayout, otherwise the
            // posted task throws.
            RelativeLayout dialogRoot = (RelativeLayout) dialogView;
            AlertDialog dialog = builder.create();
            // A transparent window, so only the rate_dialog layout's own background shows around
            // its content.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // "Later" only closes the dialog, while "rate" hands the dialog, the activity and the
            // clicked view to DialogUtils.openStoreAndDismiss.
            later.setOnClickListener(new DialogDismissClickListener(dialog));
            rate.setOnClickListener(v -> DialogUtils.openStoreAndDismiss(dialog, activity, v));
            dialog.show();
        }, 500L);

    }

    @Override
    public void onStart() {
        super.onStart();
        //facebook Ad
        DialogUtils.pendingInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        DialogUtils.pendingInterstitial.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();

        //AppUpdate dialog
        try {
            // Everything sits inside a catch-all, so a failure reading stored data or package info
            // is printed and the screen continues without the update dialog.
            SData data = new SData(activity);
            PackageInfo info = null;
            try {
                info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
            int versionCode = info.versionCode;
            // Example: stored appVersion 12 and installed versionCode 10 shows the dialog; 10 or
            // less shows nothing. This check repeats on every resume.
            if (data.getInt("appVersion") > versionCode) {
                DialogUtils.showUpdateDialog(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void onClick(View view) {
        // A view ID not listed falls through with no action.
        switch (view.getId()) {
            case R.id.btn_refer_earn:
                // Each button passes its own code, 100001 to 100006, and the AdManager constructor
                // alone decides what follows from it.
                new AdManager(activity, 100001);
                break;
            case R.id.btn_daily_bonus:
                new AdManager(activity, 100002);
                break;
            case R.id.btn_spin_daily:
                new AdManager(activity, 100003);
                break;
            case R.id.btn_task_karo:
                new AdManager(activity, 100004);
                break;
            case R.id.btn_wallet:
                new AdManager(activity, 100005);
                break;
            case R.id.btn_profile:
                new AdManager(activity, 100006);
                break;
        }
    }

}
