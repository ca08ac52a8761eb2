/*
 * Lists tasks fetched through AddCall. onCreate binds the views and attaches a TaskListAdapter
 * over taskList to the recycler, with a #dddddd item decoration. onResume sends the task request
 * every time the screen returns, showing a loading dialog and passing the response to
 * TaskResultListener. Without a network it opens NoNetworkActivity instead. refreshList is a
 * static entry point that loads a native banner ad whose events go to TaskAdListener, which, like
 * the result listener, receives this activity.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.jalvivik.kro.task.app.R;

import app.callback.TaskAdListener;
import app.callback.TaskResultListener;

import app.ui.adapter.TaskListAdapter;

import base.BaseActivity;

import databinding.TaskBinding;

import app.ads.BannerAdLoader;
import app.ads.ColorDividerDecoration;
import app.ads.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskActivity extends BaseActivity {

    public Activity activity;
    /**
     * Declared with Object elements so items of any type can be held. The adapter is constructed
     * with this list.
     */
    public ArrayList<Object> taskList = new ArrayList<Object>();
    /**
     * Shown in onResume before each request; this class hides it only when sending the request
     * throws.
     */
    public LoadingDialog progress;
    public TaskListAdapter adapter;
    public SData dataStore;
    public int nextAdIndex = 2, adInterval = 3;
    /**
     * Replaced with a new instance on every refreshList call.
     */
    public NativeBannerAd nativeBannerAd;
    public TaskBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = TaskActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_task, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        // Nested lookup chain: each view's name is stored before the lookup, and the first null
        // result skips to the throw at the end of onCreate.
        LinearLayout adView = inflate.findViewById(R.id.adView);
        if (adView != null) {
            missingId = "backBtn";
            ImageView backBtn = inflate.findViewById(R.id.back_btn);
            if (backBtn != null) {
                missingId = "bannerAds";
                CardView bannerAds = inflate.findViewById(R.id.banner_ads);
                if (bannerAds != null) {
                    missingId = "bannerWallet";
                    CardView bannerWallet = inflate.findViewById(R.id.banner_wallet);
                    if (bannerWallet != null) {
                        missingId = "nativeContainer";
                        LinearLayout nativeContainer = inflate.findViewById(R.id.nativeContainer);
                        if (nativeContainer != null) {
                            missingId = "taskListRecycler";
                            RecyclerView taskListRecycler = inflate.findViewById(R.id.taskListRecycler);
                            if (taskListRecycler != null) {
                                binding = new TaskBinding((RelativeLayout) inflate, adView, backBtn, bannerAds, bannerWallet, nativeContainer, taskListRecycler);
                                setContentView(binding.rootView);

                                progress = new LoadingDialog(activity, false);
                                dataStore = new SData(activity);
                                new BannerAdLoader(activity, binding.adView);

                                // Layout manager and adapter are set while taskList is still
                                // empty; nothing here adds items.
                                binding.taskListRecycler.setLayoutManager(new LinearLayoutManager(activity));
                                adapter = new TaskListAdapter(activity, taskList);
                                binding.taskListRecycler.setAdapter(adapter);

                                ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(activity, Color.parseColor("#dddddd"), 1.0F);

                                // The decoration is built with the #dddddd colour and a size of
                                // 1.0F.
                                binding.taskListRecycler.addItemDecoration(colorDividerDecoration);
                                binding.backBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onBackPressed();
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so returning from NoNetworkActivity retries the request if a
        // network is now available.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                progress.showLoading();
                // onResume already runs on the UI thread, so runOnUiThread executes this body
                // immediately, while still inside the try.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The request carries an empty parameter map, and its result goes to
                        // TaskResultListener with this activity.
                        new AddCall().handleCall(activity, 10025, new HashMap<String, String>(), new TaskResultListener(TaskActivity.this), false);
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while sending are caught here; a normal response leaves
                // hiding the dialog to code outside this method.
                progress.hideLoading();
                e.printStackTrace();
            }
        } else {
            // Opens the offline screen on top without finishing this one.
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }

    }

    /**
     * Static and given the activity explicitly, so it can be called from elsewhere with just an
     * instance. Each call builds a new native banner for the fb_nativebanner placement and loads
     * it with TaskAdListener attached. Any exception is printed and swallowed, and nothing else on
     * the screen changes.
     */
    public static void refreshList(TaskActivity taskActivity) {
        try {
            taskActivity.nativeBannerAd = new NativeBannerAd(taskActivity.activity, taskActivity.getResources().getString(R.string.fb_nativebanner));
            taskActivity.nativeBannerAd.loadAd(taskActivity.nativeBannerAd.buildLoadAdConfig().withAdListener(new TaskAdListener(taskActivity)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
