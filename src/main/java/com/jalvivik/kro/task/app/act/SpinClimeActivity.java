/*
 * Claims the reward from a finished spin. onCreate binds the views and reads the won amount from
 * the Spin_clime_item extra. It then shows a loading dialog and sends one request through AddCall
 * carrying a fixed title and that amount. The outcome is handled by SpinClaimListener, which gets
 * this activity and the amount. The request is sent only from onCreate, not on resume, so
 * returning to this screen does not send it again. Back leaves through onBackPressed.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.kro.task.app.R;

import app.callback.SpinClaimListener;

import base.BaseActivity;

import databinding.SpinClimeBinding;

import app.ads.BannerAdLoader;
import app.ads.LoadingDialog;

import java.util.HashMap;

public class SpinClimeActivity extends BaseActivity {

    public Activity activity;
    /**
     * Shown just before the claim request; this class never hides it.
     */
    public LoadingDialog loadingDialog;
    public SData sharedData;
    /**
     * The won amount as sent by the previous screen. It becomes the request's amount field and is
     * also handed to the listener.
     */
    public String collectedItem;
    public SpinClimeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SpinClimeActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_spin_clime, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        // Nested lookup chain: missingId names the view being looked up, and the first null result
        // ends up in the exception thrown after the chain.
        LinearLayout adView = inflate.findViewById(R.id.adView);
        if (adView != null) {
            missingId = "alreadyReceived";
            TextView alreadyReceived = inflate.findViewById(R.id.already_received);
            if (alreadyReceived != null) {
                missingId = "backNow";
                ImageView backNow = inflate.findViewById(R.id.back_now);
                if (backNow != null) {
                    missingId = "collectCoinView";
                    LinearLayout collectCoinView = inflate.findViewById(R.id.collect_coin_view);
                    if (collectCoinView != null) {
                        missingId = "dataCoin";
                        TextView dataCoin = inflate.findViewById(R.id.data_coin);
                        if (dataCoin != null) {
                            missingId = "giftIco";
                            ImageView giftIco = inflate.findViewById(R.id.gift_ico);
                            if (giftIco != null) {
                                missingId = "spinnerLayout";
                                RelativeLayout spinnerLayout = inflate.findViewById(R.id.spinner_layout);
                                if (spinnerLayout != null) {
                                    missingId = "txtCongratulation";
                                    TextView txtCongratulation = inflate.findViewById(R.id.txt_Congratulation);
                                    if (txtCongratulation != null) {
                                        missingId = "txtSecond";
                                        TextView txtSecond = inflate.findViewById(R.id.txt_second);
                                        if (txtSecond != null) {
                                            // Root cast to RelativeLayout; the views are passed in
                                            // the SpinClimeBinding constructor order.
                                            binding = new SpinClimeBinding((RelativeLayout) inflate, adView, alreadyReceived, backNow, collectCoinView, dataCoin, giftIco, spinnerLayout, txtCongratulation, txtSecond);
                                            setContentView(binding.rootView);

                                            loadingDialog = new LoadingDialog(activity, false);
                                            sharedData = new SData(activity);
                                            // Null when the extra is missing. HashMap accepts null
                                            // values, so the request would then carry a null
                                            // amount.
                                            collectedItem = getIntent().getStringExtra("Spin_clime_item");
                                            new BannerAdLoader(activity, binding.adView);

                                            binding.backNow.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    onBackPressed();
                                                }
                                            });

                                            // The loading indicator goes up before the request is
                                            // sent, so it covers the whole wait for the response.
                                            loadingDialog.showLoading();

                                            // The request fields are a fixed title and the claimed
                                            // amount, e.g. {title=Daily Spin Bonus, amount=50} for
                                            // an item of 50.
                                            HashMap<String, String> hashMap = new HashMap<>();
                                            hashMap.put("title", "Daily Spin Bonus");
                                            hashMap.put("amount", collectedItem);
                                            // Sent from onCreate only, so it goes out once per
                                            // creation. If the activity is recreated, for instance
                                            // on a configuration change it does not handle itself,
                                            // the claim is sent again.
                                            new AddCall().handleCall(activity, 10012, hashMap, new SpinClaimListener(SpinClimeActivity.this, collectedItem), false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the binding field name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
