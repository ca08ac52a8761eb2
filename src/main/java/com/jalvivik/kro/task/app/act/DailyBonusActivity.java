/*
 * Shows the user's daily bonus and lets them collect it. Every onResume calls loadDailyBonus,
 * which asks the server with request 10036. Status "1" shows the collect panel and the amount,
 * status "0" hides the panel and shows the server message, and status "2" clears the session and
 * sends the user to login. Pressing collect passes bonusValue to AdManager with code 100009 and
 * starts a ten-second timer whose onFinish reloads the state. The timer field is shared by the
 * click handler and onDestroy, which cancels it.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.model.DailyBonusPojo;

import databinding.DailyBonusBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import com.google.gson.Gson;

import app.ads.AdManager;
import app.ads.BannerAdLoader;
import app.ads.LoadingDialog;

public class DailyBonusActivity extends AppCompatActivity {

    public DailyBonusBinding binding;
    public Activity activity;
    public SData session;
    public LoadingDialog loadingDialog;
    /**
     * Holds the amount from the latest status "1" response and is null until such a response
     * arrives; the collect handler forwards it as is.
     */
    public String bonusValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        View view = getLayoutInflater().inflate(R.layout.activity_daily_bonus, null, false);
        LinearLayout adView = view.findViewById(R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: adView");
        }
        TextView alreadyReceived = view.findViewById(R.id.already_received);
        if (alreadyReceived == null) {
            throw new NullPointerException("Missing required view with ID: alreadyReceived");
        }
        ImageView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: backBtn");
        }
        ImageView btnCollectNow = view.findViewById(R.id.btn_collect_now);
        if (btnCollectNow == null) {
            throw new NullPointerException("Missing required view with ID: btnCollectNow");
        }
        LinearLayout collectCoinView = view.findViewById(R.id.collect_coin_view);
        if (collectCoinView == null) {
            throw new NullPointerException("Missing required view with ID: collectCoinView");
        }
        TextView dailyAmount = view.findViewById(R.id.daily_amount);
        if (dailyAmount == null) {
            throw new NullPointerException("Missing required view with ID: dailyAmount");
        }
        ImageView giftIco = view.findViewById(R.id.gift_ico);
        if (giftIco == null) {
            throw new NullPointerException("Missing required view with ID: giftIco");
        }
        RelativeLayout spinnerLayout = view.findViewById(R.id.spinner_layout);
        if (spinnerLayout == null) {
            throw new NullPointerException("Missing required view with ID: spinnerLayout");
        }
        TextView txtCongratulation = view.findViewById(R.id.txt_Congratulation);
        if (txtCongratulation == null) {
            throw new NullPointerException("Missing required view with ID: txtCongratulation");
        }
        ImageView txtSpin = view.findViewById(R.id.txt_spin);
        if (txtSpin == null) {
            throw new NullPointerException("Missing required view with ID: txtSpin");
        }
        // The arguments must follow the DailyBonusBinding constructor's order, and the root must
        // be a RelativeLayout for the cast.
        binding = new DailyBonusBinding((RelativeLayout) view, adView, alreadyReceived, backBtn, btnCollectNow,
                collectCoinView, dailyAmount, giftIco, spinnerLayout, txtCongratulation, txtSpin);
        setContentView(binding.rootView);
        session = new SData(activity);
        loadingDialog =new LoadingDialog(activity, false);
        new BannerAdLoader(activity, binding.adView);


        binding.btnCollectNow.setOnClickListener(v -> {
            // AdManager is not stored; its constructor receives the bonus amount and does the
            // work.
            new AdManager(activity, 100009, bonusValue, true);
            // The timer field is assigned when the activity is constructed, so it already exists
            // here. Starting it schedules a reload ten seconds later so the screen picks up the
            // new bonus state.
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        });
        binding.backBtn.setOnClickListener(v -> onBackPressed());
    }

    //***************************************Daily Bonus***************************************\\
    public void loadDailyBonus() {
        // Without a network, NoNetworkActivity opens instead, and neither the dialog nor the
        // request is started.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            // Every exit after this point dismisses the dialog: both listener callbacks and the
            // outer catch, which covers handleCall throwing before any callback.
            loadingDialog.show();
            try {
                HashMap<String, String> params = new HashMap<>();
                new AddCall().handleCall(DailyBonusActivity.this, 10036, params, new ErrorListner() {
                    @Override
                    public void onFailed(Object response) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onLoaded(Object loaderResponse) {
                        loadingDialog.dismiss();
                        // The response is turned into text with toString and parsed by Gson. The
                        // status arrives as a string code, and the branches below compare it
                        // against "1", "0" and "2".
                        DailyBonusPojo dailyBonusPojo = new Gson().fromJson(loaderResponse.toString(), DailyBonusPojo.class);

                        // Status "1": the collect panel becomes visible and bonusValue is stored
                        // for the collect button.
                        if (dailyBonusPojo.getStatus().equals("1")) {
                            binding.collectCoinView.setVisibility(View.VISIBLE);
                            bonusValue = dailyBonusPojo.getData().getValue();
                            binding.dailyAmount.setText(bonusValue);
                        } else if (dailyBonusPojo.getStatus().equals("0")) {
                            binding.collectCoinView.setVisibility(View.GONE);
                            binding.alreadyReceived.setVisibility(View.VISIBLE);
                            binding.alreadyReceived.setText(dailyBonusPojo.getMsg());
                        }

                        try {
                            // Status "2" clears the stored session, opens LoginActivity and
                            // finishes this screen so that Back does not return to it. Any
                            // exception here is only logged.
                            if (dailyBonusPojo.getStatus().equals("2")) {
                                session.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity.class));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, true);
            } catch (Exception e) {
                e.printStackTrace();
                loadingDialog.dismiss();
            }

        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));

        }

    }

    // Reloads the bonus state ten seconds after the collect button was pressed
    public CountDownTimer countDownTimer = new CountDownTimer(10000,1000){

        // Runs 10000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish matters.
        @Override

        public void onTick(long l) {

        }

        @Override

        public void onFinish() {
            // Reloading shows the loading dialog and repeats request 10036, so the panel reflects
            // the collection just made.
            loadDailyBonus();
        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling loadDailyBonus, and touching views, after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return to the screen, so the bonus state is always
        // fetched fresh.
        loadDailyBonus();
    }
}
