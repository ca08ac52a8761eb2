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
    public ArrayList<Object> taskList = new ArrayList<Object>();
    public LoadingDialog progress;
    public TaskListAdapter adapter;
    public SData dataStore;
    public int nextAdIndex = 2, adInterval = 3;
    public NativeBannerAd nativeBannerAd;
    public TaskBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = TaskActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_task, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.adView);
        if (linearLayout != null) {
            missingId = "backBtn";
            ImageView imageView = (ImageView) inflate.findViewById(R.id.back_btn);
            if (imageView != null) {
                missingId = "bannerAds";
                CardView cardView = (CardView) inflate.findViewById(R.id.banner_ads);
                if (cardView != null) {
                    missingId = "bannerWallet";
                    CardView cardView2 = (CardView) inflate.findViewById(R.id.banner_wallet);
                    if (cardView2 != null) {
                        missingId = "nativeContainer";
                        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.nativeContainer);
                        if (linearLayout3 != null) {
                            missingId = "taskListRecycler";
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.taskListRecycler);
                            if (recyclerView != null) {
                                binding = new TaskBinding((RelativeLayout) inflate, linearLayout, imageView, cardView, cardView2, linearLayout3, recyclerView);
                                setContentView(binding.rootView);

                                progress = new LoadingDialog(activity, false);
                                dataStore = new SData(activity);
                                LinearLayout linearLayout2 = binding.adView;
                                new BannerAdLoader(activity, linearLayout2);

                                binding.taskListRecycler.setLayoutManager(new LinearLayoutManager(activity));
                                adapter = new TaskListAdapter(activity, taskList);
                                binding.taskListRecycler.setAdapter(adapter);

                                ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(activity, Color.parseColor("#dddddd"), 1.0F);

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

        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                progress.showLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AddCall().handleCall(activity, 10025, new HashMap<String, String>(), new TaskResultListener(TaskActivity.this), false);
                    }
                });
            } catch (Exception e) {
                progress.hideLoading();
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }

    }

    public static void refreshList(TaskActivity taskActivity) {
        try {
            taskActivity.nativeBannerAd = new NativeBannerAd(taskActivity.activity, taskActivity.getResources().getString(R.string.fb_nativebanner));
            taskActivity.nativeBannerAd.loadAd(taskActivity.nativeBannerAd.buildLoadAdConfig().withAdListener(new TaskAdListener(taskActivity)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
