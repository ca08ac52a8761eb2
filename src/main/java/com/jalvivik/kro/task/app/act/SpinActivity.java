/*
 * Runs a daily spin wheel. onCreate binds the views, loads a banner and wires the spin button.
 * That button checks today's spin counter against a stored total, picks one of ten slots at random
 * and prepares two rotations for the wheel. The day is keyed by prefixing DialogUtils.currentDate
 * to the counter key, so each date has its own count. onResume disables the button once the count
 * passes the total. onStart puts a newly loaded interstitial into the static
 * DialogUtils.pendingInterstitial field.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.jalvivik.kro.task.app.R;

import app.callback.SpinEndListener;
import app.callback.SpinRotateListener;

import base.BaseActivity;

import databinding.SpinBinding;

import app.ads.BannerAdLoader;
import app.ads.DialogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SpinActivity extends BaseActivity {

    public Activity activity;
    /**
     * Created in onCreate and read by both the click handler and onResume, so those rely on
     * onCreate having completed.
     */
    public SData dataStore;
    /**
     * The ten wheel positions; each covers 36 degrees, since 10 × 36 = 360.
     */
    public List<Integer> spinSlots = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
    /**
     * Set to true when a spin starts and checked before starting another, so taps during a spin do
     * nothing. This class itself never sets it back to false.
     */
    public boolean spinning = false;
    public SpinBinding binding;
    public String spinResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SpinActivity.this;
        View inflate = getLayoutInflater().inflate(R.layout.activity_spin, null, false);
        // Name of the binding field whose view lookup failed
        String missingId = "adView";
        // Same nested lookup chain as the other screens: the name is recorded first, and the first
        // missing view skips straight to the throw at the end of onCreate.
        LinearLayout adView = inflate.findViewById(R.id.adView);
        if (adView != null) {
            missingId = "backBtn";
            ImageView backBtn = inflate.findViewById(R.id.back_btn);
            if (backBtn != null) {
                missingId = "spinArrow";
                ImageView spinArrow = inflate.findViewById(R.id.spin_arrow);
                if (spinArrow != null) {
                    missingId = "spinNow";
                    ImageView spinNow = inflate.findViewById(R.id.spin_now);
                    if (spinNow != null) {
                        missingId = "spinWheel";
                        ImageView spinWheel = inflate.findViewById(R.id.spin_wheel);
                        if (spinWheel != null) {
                            missingId = "spinnerLayout";
                            RelativeLayout spinnerLayout = inflate.findViewById(R.id.spinner_layout);
                            if (spinnerLayout != null) {
                                missingId = "txtSpin";
                                ImageView txtSpin = inflate.findViewById(R.id.txt_spin);
                                if (txtSpin != null) {

                                    // The root must be a RelativeLayout for this cast, and the
                                    // views follow the SpinBinding constructor order.
                                    binding = new SpinBinding((RelativeLayout) inflate, adView, backBtn, spinArrow, spinNow, spinWheel, spinnerLayout, txtSpin);
                                    setContentView(binding.rootView);

                                    dataStore = new SData(activity);
                                    new BannerAdLoader(activity, binding.adView);

                                    binding.backBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onBackPressed();
                                        }
                                    });

                                    binding.spinNow.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Spinning is allowed while today's counter is at most
                                            // the stored total, so equal values still pass. With a
                                            // total of 5, a counter of 5 still spins and only 6 is
                                            // refused.
                                            if (dataStore.getInt(DialogUtils.currentDate + "Spin_data_counter") <= dataStore.getInt("SPin_total_counter")) {
                                                if (!spinning) {
                                                    spinning = true;
                                                    Random random = new Random();
                                                    // Equivalent to a uniform pick from 0 to 9, since
                                                    // the list holds exactly those values.
                                                    int currentIndex = spinSlots.get(random.nextInt(spinSlots.size()));
                                                    // Duration in milliseconds, longer for lower slots.
                                                    // Slot 3 gives 1000 + 7 × 36 = 1252 ms and slot 0
                                                    // gives 1360 ms.
                                                    int randomSpin = 1000 + (10 - currentIndex) * 36;
                                                    // Rotates about the wheel's centre from 0 to 360 −
                                                    // 36 × slot degrees. Slot 3 stops at 252° and slot 0
                                                    // makes a full 360° turn, so each slot lands on its
                                                    // own sector.
                                                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360 - (currentIndex * 36), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                    rotateAnimation.setDuration(randomSpin);
                                                    rotateAnimation.setInterpolator(new DecelerateInterpolator());
                                                    // Keeps the wheel at its final angle after the
                                                    // animation instead of snapping back to 0°.
                                                    rotateAnimation.setFillAfter(true);
                                                    binding.spinWheel.setDrawingCacheEnabled(true);
                                                    // A preset rotation from resources is what runs
                                                    // first. Its listener receives the computed landing
                                                    // rotation, and the landing rotation's own listener
                                                    // receives the chosen slot.
                                                    RotateAnimation rotate = (RotateAnimation) AnimationUtils.loadAnimation(binding.rootView.getContext(), R.anim.spin_rotate);
                                                    rotate.setAnimationListener(new SpinRotateListener(SpinActivity.this, rotateAnimation));
                                                    rotateAnimation.setAnimationListener(new SpinEndListener(SpinActivity.this, currentIndex));
                                                    // Only the preset animation is started in this
                                                    // method; the landing rotation is never started
                                                    // here.
                                                    binding.spinWheel.startAnimation(rotate);
                                                }
                                            } else {
                                                // Reached when today's counter has gone past the
                                                // total.
                                                Toast.makeText(activity, "Your daily Limit complete.", Toast.LENGTH_SHORT).show();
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

        // Same limit test as the click handler, inverted: once the counter exceeds the total, the
        // button is disabled whenever this screen resumes. This class never enables it again.
        if (dataStore.getInt(DialogUtils.currentDate + "Spin_data_counter") > dataStore.getInt("SPin_total_counter")) {
            binding.spinNow.setEnabled(false);
            Toast.makeText(activity, "Your daily Limit complete.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start replaces the shared static interstitial with a new one for the fb_fullscreen
        // placement and begins loading it. Whatever instance the field held before is simply
        // overwritten.
        DialogUtils.pendingInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        DialogUtils.pendingInterstitial.loadAd();
    }
}
