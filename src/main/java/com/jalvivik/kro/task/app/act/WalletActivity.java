package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvivik.kro.task.app.R;

import app.ui.adapter.TabPagerAdapter;

import base.BaseActivity;

import databinding.WalletBinding;

import app.history.RedeemHistoryFragment;
import app.history.TransactionHistoryFragment;

import app.ads.AdManager;
import app.ads.BalanceLoadListener;
import app.ads.BannerAdLoader;
import app.ads.DialogUtils;
import app.ads.LoadingDialog;

import java.util.HashMap;

public class WalletActivity extends BaseActivity {

    public Activity activity;
    public SData dataStore;
    public WalletBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = WalletActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.adView);
        if (linearLayout != null) {
            missingId = "backBtn";
            ImageView imageView = (ImageView) inflate.findViewById(R.id.back_btn);
            if (imageView != null) {
                missingId = "bannerWallet";
                CardView cardView = (CardView) inflate.findViewById(R.id.banner_wallet);
                if (cardView != null) {
                    missingId = "btnRedeemNow";
                    ImageView imageView2 = (ImageView) inflate.findViewById(R.id.btn_redeem_now);
                    if (imageView2 != null) {
                        missingId = "currentBalance";
                        TextView textView = (TextView) inflate.findViewById(R.id.current_balance);
                        if (textView != null) {
                            missingId = "mainPager";
                            ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.main_pager);
                            if (viewPager != null) {
                                missingId = "tabLayout";
                                TabLayout tabLayout = (TabLayout) inflate.findViewById(R.id.tab_layout);
                                if (tabLayout != null) {
                                    binding = new WalletBinding((RelativeLayout) inflate, linearLayout, imageView, cardView, imageView2, textView, viewPager, tabLayout);
                                    setContentView(binding.rootView);

                                    dataStore = new SData(activity);
                                    LinearLayout linearLayout2 = binding.adView;
                                    new BannerAdLoader(activity, linearLayout2);

                                    binding.backBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onBackPressed();
                                        }
                                    });

                                    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
                                    TransactionHistoryFragment transactionHistoryFragment = new TransactionHistoryFragment();
                                    adapter.fragments.add(transactionHistoryFragment);
                                    adapter.titles.add("Transaction History");
                                    RedeemHistoryFragment redeemHistoryFragment = new RedeemHistoryFragment();
                                    adapter.fragments.add(redeemHistoryFragment);
                                    adapter.titles.add("Redeem History");

                                    binding.mainPager.setAdapter(adapter);
                                    binding.mainPager.setOffscreenPageLimit(0);
                                    binding.tabLayout.setupWithViewPager(binding.mainPager);
                                    binding.mainPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());

                                    binding.btnRedeemNow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dataStore.getInt(DialogUtils.currentDate + "Spin_data_counter") < dataStore.getInt("redeem_spin_counter")) {
                                                if (dataStore.getInt("redeem_spin_counter") == 0) {
                                                    new AdManager(activity, 100007, "", true);
                                                } else {
                                                    Toast.makeText(activity, "Please Complete " + dataStore.getInt("redeem_spin_counter") + " Daily Spin", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                new AdManager(activity, 100007, "", true);
                                            }
                                        }
                                    });
                                    return;
                                }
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
        Activity activity = this.activity;
        TextView textView = binding.currentBalance;
        LoadingDialog progress = new LoadingDialog(activity, false);
        SData dataStore = new SData(activity);
        if (AndroidUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                progress.showLoading();
                new AddCall().handleCall(activity, 10004, hashMap, new BalanceLoadListener(progress, dataStore, textView, activity), true);
            } catch (Exception e) {
                progress.hideLoading();
                e.printStackTrace();
            }
        } else {
            activity.startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }
}
