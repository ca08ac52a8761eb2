/*
 * Shows the wallet. onCreate binds the views, builds two history tabs in a ViewPager and wires the
 * redeem button. That button compares today's spin counter with the stored redeem_spin_counter
 * before creating an AdManager. onResume requests the balance through AddCall each time the screen
 * returns. It gives BalanceLoadListener the progress dialog, a fresh SData and the current_balance
 * view. Without a network it opens NoNetworkActivity instead.
 */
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
    /**
     * Read by the redeem click handler; onResume creates its own local SData instead of using this
     * field.
     */
    public SData dataStore;
    public WalletBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = WalletActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        // Nested lookup chain: missingId always names the view being looked up, so the throw at
        // the end reports the first one that is missing.
        LinearLayout adView = inflate.findViewById(R.id.adView);
        if (adView != null) {
            missingId = "backBtn";
            ImageView backBtn = inflate.findViewById(R.id.back_btn);
            if (backBtn != null) {
                missingId = "bannerWallet";
                CardView bannerWallet = inflate.findViewById(R.id.banner_wallet);
                if (bannerWallet != null) {
                    missingId = "btnRedeemNow";
                    ImageView btnRedeemNow = inflate.findViewById(R.id.btn_redeem_now);
                    if (btnRedeemNow != null) {
                        missingId = "currentBalance";
                        TextView currentBalance = inflate.findViewById(R.id.current_balance);
                        if (currentBalance != null) {
                            missingId = "mainPager";
                            ViewPager mainPager = inflate.findViewById(R.id.main_pager);
                            if (mainPager != null) {
                                missingId = "tabLayout";
                                TabLayout tabLayout = inflate.findViewById(R.id.tab_layout);
                                if (tabLayout != null) {
                                    // Root cast to RelativeLayout; the views are passed in the
                                    // WalletBinding constructor order.
                                    binding = new WalletBinding((RelativeLayout) inflate, adView, backBtn, bannerWallet, btnRedeemNow, currentBalance, mainPager, tabLayout);
                                    setContentView(binding.rootView);

                                    dataStore = new SData(activity);
                                    new BannerAdLoader(activity, binding.adView);

                                    binding.backBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onBackPressed();
                                        }
                                    });

                                    // Fragments and titles are added in matching order, so page 0
                                    // is transaction history and page 1 is redeem history.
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
                                    // setupWithViewPager creates one tab per page, so this sets
                                    // the limit to 2 and keeps both history fragments alive,
                                    // replacing the 0 set just above.
                                    binding.mainPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());

                                    binding.btnRedeemNow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Redeem goes ahead once today's counter reaches
                                            // redeem_spin_counter. Below that, the user is told
                                            // how many spins are required, e.g. a counter of 2
                                            // with a requirement of 5 shows "Please Complete 5
                                            // Daily Spin". Inside that branch, a requirement of 0
                                            // still creates the AdManager.
                                            if (dataStore.getInt(DialogUtils.currentDate + "Spin_data_counter") < dataStore.getInt("redeem_spin_counter")) {
                                                if (dataStore.getInt("redeem_spin_counter") == 0) {
                                                    new AdManager(activity, 100007, "", true);
                                                } else {
                                                    Toast.makeText(activity, "Please Complete " + dataStore.getInt("redeem_spin_counter") + " Daily Spin", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // Counter at or above the requirement, e.g. 5 of 5,
                                                // creates the AdManager with the same arguments as
                                                // the branch above.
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
        // A new dialog and store are created on every resume and passed to the listener. This
        // method hides the dialog only if sending the request throws.
        LoadingDialog progress = new LoadingDialog(activity, false);
        SData dataStore = new SData(activity);
        if (AndroidUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                progress.showLoading();
                // Balance request with an empty map; the final argument is true here, while the
                // other screens pass false.
                new AddCall().handleCall(activity, 10004, hashMap, new BalanceLoadListener(progress, dataStore, binding.currentBalance, activity), true);
            } catch (Exception e) {
                progress.hideLoading();
                e.printStackTrace();
            }
        } else {
            // Opens the offline screen on top without finishing this one, so the balance is
            // requested again when this screen resumes.
            activity.startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }
}
