/*
 * Shows the splash layout, refreshes app data through AppDataManager and, after two seconds, hands
 * control to SplashRunnable. If the shared DialogUtils.adShown flag is set when the screen
 * resumes, onResume clears it and refreshes the data once more.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalvivik.kro.task.app.R;

import app.callback.SplashRunnable;

import base.BaseActivity;

import databinding.SplashBinding;

import app.ads.DialogUtils;

import data.AppDataManager;

public class SplashActivity extends BaseActivity {

    public Activity activity;
    public SData sharedData;
    public SplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SplashActivity.this;

        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        binding = new SplashBinding((RelativeLayout) inflate);

        sharedData = new SData(activity);

        setContentView(binding.rootView);

        AppDataManager.refreshData(activity);
        // Runs after 2000 ms on a Handler bound to the main looper, because onCreate runs on the
        // main thread.
        new Handler().postDelayed(new SplashRunnable(SplashActivity.this), 2000);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before refreshing, so each time it is set it triggers only one extra
        // refresh.
        if (DialogUtils.adShown) {
            DialogUtils.adShown = false;
            AppDataManager.refreshData(activity);
        }
    }
}
