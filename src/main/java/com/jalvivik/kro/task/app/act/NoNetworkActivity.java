/*
 * Shows a no-connection screen that the user can leave only once the network is back. It inflates
 * activity_no_network, checks each required view, shows the binding and sets the shared
 * DialogUtils.adShown flag. The try-again button calls onBackPressed only when
 * AndroidUtils.isNetworkAvailable reports a connection.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AndroidUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.kro.task.app.R;

import base.BaseActivity;

import databinding.NoNetworkBinding;

import app.ads.DialogUtils;

public class NoNetworkActivity extends BaseActivity {
    public NoNetworkBinding binding;
    /**
     * Holds this instance so the anonymous click listener can pass it to the network check.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // inflate layout and bind views, failing on any missing view
        View view = getLayoutInflater().inflate(R.layout.activity_no_network, null, false);
        TextView alreadyReceived = view.findViewById(R.id.already_received);
        if (alreadyReceived == null) {
            throw new NullPointerException("Missing required view with ID: alreadyReceived");
        }
        LinearLayout collectCoinView = view.findViewById(R.id.collect_coin_view);
        if (collectCoinView == null) {
            throw new NullPointerException("Missing required view with ID: collectCoinView");
        }
        ImageView giftIco = view.findViewById(R.id.gift_ico);
        if (giftIco == null) {
            throw new NullPointerException("Missing required view with ID: giftIco");
        }
        RelativeLayout spinnerLayout = view.findViewById(R.id.spinner_layout);
        if (spinnerLayout == null) {
            throw new NullPointerException("Missing required view with ID: spinnerLayout");
        }
        TextView tryAgain = view.findViewById(R.id.try_again);
        if (tryAgain == null) {
            throw new NullPointerException("Missing required view with ID: tryAgain");
        }
        TextView txtCongratulation = view.findViewById(R.id.txt_Congratulation);
        if (txtCongratulation == null) {
            throw new NullPointerException("Missing required view with ID: txtCongratulation");
        }
        ImageView txtSpin = view.findViewById(R.id.txt_spin);
        if (txtSpin == null) {
            throw new NullPointerException("Missing required view with ID: txtSpin");
        }
        // The root of activity_no_network must be a LinearLayout, or this cast throws
        // ClassCastException.
        binding = new NoNetworkBinding((LinearLayout) view, alreadyReceived, collectCoinView, giftIco,
                spinnerLayout, tryAgain, txtCongratulation, txtSpin);
        setContentView(binding.root);

        // A static flag that other classes can read through DialogUtils; it is set on every
        // creation of this screen and never reset here.
        DialogUtils.adShown = true;

        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while still offline does nothing and shows no message, so the user stays
                // on this screen until a later tap succeeds.
                if (AndroidUtils.isNetworkAvailable(activity)) {
                    onBackPressed();
                }
            }
        });


    }

}
