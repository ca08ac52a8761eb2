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
    public LoadingDialog loadingDialog;
    public SData sharedData;
    public String collectedItem;
    public SpinClimeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SpinClimeActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_spin_clime, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.adView);
        if (linearLayout != null) {
            missingId = "alreadyReceived";
            TextView textView = (TextView) inflate.findViewById(R.id.already_received);
            if (textView != null) {
                missingId = "backNow";
                ImageView imageView = (ImageView) inflate.findViewById(R.id.back_now);
                if (imageView != null) {
                    missingId = "collectCoinView";
                    LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.collect_coin_view);
                    if (linearLayout3 != null) {
                        missingId = "dataCoin";
                        TextView textView2 = (TextView) inflate.findViewById(R.id.data_coin);
                        if (textView2 != null) {
                            missingId = "giftIco";
                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.gift_ico);
                            if (imageView2 != null) {
                                missingId = "spinnerLayout";
                                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.spinner_layout);
                                if (relativeLayout != null) {
                                    missingId = "txtCongratulation";
                                    TextView textView3 = (TextView) inflate.findViewById(R.id.txt_Congratulation);
                                    if (textView3 != null) {
                                        missingId = "txtSecond";
                                        TextView textView4 = (TextView) inflate.findViewById(R.id.txt_second);
                                        if (textView4 != null) {
                                            binding = new SpinClimeBinding((RelativeLayout) inflate, linearLayout, textView, imageView, linearLayout3, textView2, imageView2, relativeLayout, textView3, textView4);
                                            setContentView(binding.rootView);

                                            loadingDialog = new LoadingDialog(activity, false);
                                            sharedData = new SData(activity);
                                            collectedItem = getIntent().getStringExtra("Spin_clime_item");
                                            LinearLayout linearLayout2 = binding.adView;
                                            new BannerAdLoader(activity, linearLayout2);

                                            binding.backNow.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    onBackPressed();
                                                }
                                            });

                                            final String demo = collectedItem;
                                            loadingDialog.showLoading();

                                            HashMap<String, String> hashMap = new HashMap<>();
                                            hashMap.put("title", "Daily Spin Bonus");
                                            hashMap.put("amount", demo);
                                            new AddCall().handleCall(activity, 10012, hashMap, new SpinClaimListener(SpinClimeActivity.this, demo), false);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
