/*
 * Runs a redeem screen where the user picks Paytm or UPI, enters an amount and a payment address,
 * and submits them through AddCall. onCreate looks up every required view, throws if any is
 * absent, and wraps them in a RedeemLayoutBinding that the later handlers use. A boolean in SData
 * flips on each visit to choose the AdMob branch, which renders through showNativeAd, or the
 * Facebook branch in loadFacebookAd. Either branch puts its ad into nativeContainer and makes
 * bannerAds visible. paymentMethod is the state shared by the two selector listeners and the
 * submit handler, and onDestroy releases whichever ads were created.
 */
package com.jalvivik.kro.task.app.act;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.jalvivik.kro.task.app.R;

import app.callback.RedeemAdListener;
import app.callback.RedeemResultListener;
import app.callback.RedeemVideoListener;

import base.BaseActivity;

import binding.RedeemLayoutBinding;

import app.ads.BannerAdLoader;
import app.ads.LoadingDialog;

import java.util.HashMap;

public class RedeemActivity extends BaseActivity {
    public Activity activity;
    public RedeemLayoutBinding binding;
    /**
     * Facebook ad created by loadFacebookAd; it is destroyed when an AdMob ad arrives in
     * showNativeAd and again in onDestroy.
     */
    public NativeAd fbNativeAd;
    public LoadingDialog loadingDialog;
    /**
     * AdMob ad most recently bound by showNativeAd, kept so onDestroy can destroy it.
     */
    public UnifiedNativeAd nativeAd;
    public String lastValue;
    /**
     * Holds "Paytm" or "UPI"; the submit handler uses it to choose the error text, the form's
     * method value and the success label.
     */
    public String paymentMethod;
    public SData sharedData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Inflated with no parent, so the root is attached only when setContentView receives it
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_redeem, null, false);
        LinearLayout adView = root.findViewById(R.id.adView);
        // Each lookup throws a NullPointerException naming the missing view, so a layout without
        // one of these ids fails as soon as the screen opens rather than later in a click handler.
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: adView");
        }
        ImageView backBtn = root.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: backBtn");
        }
        CardView bannerAds = root.findViewById(R.id.banner_ads);
        if (bannerAds == null) {
            throw new NullPointerException("Missing required view with ID: bannerAds");
        }
        CardView bannerWallet = root.findViewById(R.id.banner_wallet);
        if (bannerWallet == null) {
            throw new NullPointerException("Missing required view with ID: bannerWallet");
        }
        LinearLayout btnPaytm = root.findViewById(R.id.btn_paytm);
        if (btnPaytm == null) {
            throw new NullPointerException("Missing required view with ID: btnPaytm");
        }
        LinearLayout btnUpi = root.findViewById(R.id.btn_upi);
        if (btnUpi == null) {
            throw new NullPointerException("Missing required view with ID: btnUpi");
        }
        View linePaytm = root.findViewById(R.id.line_paytm);
        if (linePaytm == null) {
            throw new NullPointerException("Missing required view with ID: linePaytm");
        }
        View lineUpi = root.findViewById(R.id.line_upi);
        if (lineUpi == null) {
            throw new NullPointerException("Missing required view with ID: lineUpi");
        }
        LinearLayout nativeContainer = root.findViewById(R.id.nativeContainer);
        if (nativeContainer == null) {
            throw new NullPointerException("Missing required view with ID: nativeContainer");
        }
        TextView redeemNow = root.findViewById(R.id.redeemNow);
        if (redeemNow == null) {
            throw new NullPointerException("Missing required view with ID: redeemNow");
        }
        EditText redeemWalletAddress = root.findViewById(R.id.redeemWalletAddress);
        if (redeemWalletAddress == null) {
            throw new NullPointerException("Missing required view with ID: redeemWalletAddress");
        }
        EditText txtAmount = root.findViewById(R.id.txt_amount);
        if (txtAmount == null) {
            throw new NullPointerException("Missing required view with ID: txtAmount");
        }
        TextView txtPaytm = root.findViewById(R.id.txt_paytm);
        if (txtPaytm == null) {
            throw new NullPointerException("Missing required view with ID: txtPaytm");
        }
        TextView txtUpi = root.findViewById(R.id.txt_upi);
        if (txtUpi == null) {
            throw new NullPointerException("Missing required view with ID: txtUpi");
        }
        // The cast requires activity_redeem's root element to be a RelativeLayout; any other root
        // type throws ClassCastException here.
        this.binding = new RedeemLayoutBinding((RelativeLayout) root, adView, backBtn, bannerAds, bannerWallet,
                btnPaytm, btnUpi, linePaytm, lineUpi, nativeContainer, redeemNow, redeemWalletAddress, txtAmount,
                txtPaytm, txtUpi);
        setContentView(this.binding.rootView);
        this.loadingDialog = new LoadingDialog(this.activity, false);
        this.sharedData = new SData(this.activity);
        // Paytm is the method in force until a selector is tapped; the UPI listener and
        // selectPaytm are the only places that change it.
        this.paymentMethod = "Paytm";
        // Constructed only for its effect on binding.adView; no reference to the loader is kept.
        new BannerAdLoader(this.activity, this.binding.adView);
        this.binding.backBtn.setOnClickListener(view -> onBackPressed());
        // AdMob and Facebook native ads take turns on each visit
        if (this.sharedData.getBoolean("native_ad_load")) {
            // The flag is flipped before the load starts, so the next visit takes the Facebook
            // branch even if this AdMob request fails.
            this.sharedData.setBoolean("native_ad_load", false);
            try {
                AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native));
                builder.forUnifiedNativeAd(this::showNativeAd);
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                // The request uses default VideoOptions, and RedeemAdListener receives the
                // loader's ad events. Any exception while building or starting the loader is
                // printed and the screen simply shows no AdMob ad.
                builder.withAdListener(new RedeemAdListener(this)).build().loadAd(new AdRequest.Builder().build());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            this.sharedData.setBoolean("native_ad_load", true);
            loadFacebookAd();
        }
        this.binding.btnPaytm.setOnClickListener(this::selectPaytm);
        // Mirrors selectPaytm with the two tabs swapped: the UPI label is highlighted and its
        // underline shown, while Paytm's is greyed and hidden.
        this.binding.btnUpi.setOnClickListener(view -> {
            this.paymentMethod = "UPI";
            this.binding.redeemWalletAddress.setHint("Enter UPI Address.");
            this.binding.txtUpi.setTextColor(Color.parseColor("#3275B5"));
            this.binding.lineUpi.setVisibility(View.VISIBLE);
            this.binding.txtPaytm.setTextColor(Color.parseColor("#4c4c4c"));
            this.binding.linePaytm.setVisibility(View.INVISIBLE);
            // The address is cleared on each switch so text typed for one method is not submitted
            // under the other.
            this.binding.redeemWalletAddress.getText().clear();
        });
        this.binding.redeemNow.setOnClickListener(v -> {
            String amount = this.binding.txtAmount.getText().toString();
            String detailAddress = this.binding.redeemWalletAddress.getText().toString();
            // At most one error is shown per tap, and the amount is checked first: with both
            // fields empty, only txtAmount gets an error. Whitespace-only input counts as
            // non-empty and passes.
            boolean valid = true;
            if (amount.isEmpty()) {
                this.binding.txtAmount.setError("Please Enter Amount");
                valid = false;
            } else if (detailAddress.isEmpty()) {
                if (this.paymentMethod.equals("Paytm")) {
                    this.binding.redeemWalletAddress.setError("Please Enter Paytm Number");
                } else {
                    this.binding.redeemWalletAddress.setError("Please Enter UPI Address");
                }
                valid = false;
            }
            if (valid) {
                String method = this.paymentMethod;
                // The dialog is shown here and is not dismissed anywhere in this handler.
                this.loadingDialog.show();
                HashMap<String, String> form = new HashMap<>();
                form.put("method", method);
                form.put("amount", amount);
                form.put("detail", detailAddress);
                // Turns the method into the label passed to the result listener, for example "UPI"
                // gives "UPI Address" and "Paytm" gives "Paytm Number".
                String success = method.equals("Paytm") ? "Paytm Number" : "UPI Address";
                // The form carries the method, amount and detail keys, sent with code 10009. The
                // result listener also receives the raw amount, the label, the address and the
                // method.
                new AddCall().handleCall(this.activity, 10009, form,
                        new RedeemResultListener(this, amount, success, detailAddress, method), true);
            }
        });
    }

    /**
     * Callback for a loaded AdMob ad; it drops any Facebook ad, binds this ad's assets into a
     * fresh layout_native_new view, and makes that view the container's only child.
     */
    private void showNativeAd(UnifiedNativeAd new_native_ad) {
        if (this.fbNativeAd != null) {
            this.fbNativeAd.destroy();
        }
        this.binding.bannerAds.setVisibility(View.VISIBLE);
        this.nativeAd = new_native_ad;
        // The cast requires layout_native_new's root to be a UnifiedNativeAdView.
        UnifiedNativeAdView native_ad = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.layout_native_new, null);
        // If binding any asset throws, the exception is printed and the partly bound view is still
        // added to the container below.
        try {
            native_ad.setMediaView(native_ad.findViewById(R.id.ad_media));
            native_ad.setHeadlineView(native_ad.findViewById(R.id.ad_headline));
            native_ad.setBodyView(native_ad.findViewById(R.id.ad_body));
            native_ad.setCallToActionView(native_ad.findViewById(R.id.ad_call_to_action));
            native_ad.setIconView(native_ad.findViewById(R.id.ad_app_icon));
            native_ad.setPriceView(native_ad.findViewById(R.id.ad_price));
            native_ad.setStarRatingView(native_ad.findViewById(R.id.ad_stars));
            native_ad.setStoreView(native_ad.findViewById(R.id.ad_store));
            native_ad.setAdvertiserView(native_ad.findViewById(R.id.ad_advertiser));
            ((TextView) native_ad.getHeadlineView()).setText(new_native_ad.getHeadline());
            // Missing optional assets are made INVISIBLE so they keep their space. The icon
            // instead uses GONE and collapses.
            if (new_native_ad.getBody() == null) {
                native_ad.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                native_ad.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) native_ad.getBodyView()).setText(new_native_ad.getBody());
            }
            if (new_native_ad.getCallToAction() == null) {
                native_ad.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                native_ad.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) native_ad.getCallToActionView()).setText(new_native_ad.getCallToAction());
            }
            if (new_native_ad.getIcon() == null) {
                native_ad.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) native_ad.getIconView()).setImageDrawable(new_native_ad.getIcon().getDrawable());
                native_ad.getIconView().setVisibility(View.VISIBLE);
            }
            if (new_native_ad.getPrice() == null) {
                native_ad.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                native_ad.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) native_ad.getPriceView()).setText(new_native_ad.getPrice());
            }
            if (new_native_ad.getStore() == null) {
                native_ad.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                native_ad.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) native_ad.getStoreView()).setText(new_native_ad.getStore());
            }
            if (new_native_ad.getStarRating() == null) {
                native_ad.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) native_ad.getStarRatingView()).setRating(new_native_ad.getStarRating().floatValue());
                native_ad.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (new_native_ad.getAdvertiser() == null) {
                native_ad.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) native_ad.getAdvertiserView()).setText(new_native_ad.getAdvertiser());
                native_ad.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called after every asset view is registered, so the ad is attached to the fully
            // bound view.
            native_ad.setNativeAd(new_native_ad);
            VideoController vc = new_native_ad.getVideoController();
            // Video lifecycle callbacks are set only when the ad actually carries video.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new RedeemVideoListener(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Clearing first keeps a single ad in the container even if the loader delivers more than
        // one.
        this.binding.nativeContainer.removeAllViews();
        this.binding.nativeContainer.addView(native_ad);
    }

    /**
     * Click target for btnPaytm; it restores the Paytm state that onCreate starts with and clears
     * the address field.
     */
    private void selectPaytm(View view) {
        this.paymentMethod = "Paytm";
        this.binding.redeemWalletAddress.setHint("Enter Paytm Number.");
        this.binding.txtPaytm.setTextColor(Color.parseColor("#3275B5"));
        this.binding.linePaytm.setVisibility(View.VISIBLE);
        this.binding.txtUpi.setTextColor(Color.parseColor("#4c4c4c"));
        this.binding.lineUpi.setVisibility(View.INVISIBLE);
        this.binding.redeemWalletAddress.getText().clear();
    }

    /**
     * Each call creates a new Facebook NativeAd and overwrites fbNativeAd; the view is rendered
     * only once onAdLoaded reports a valid ad.
     */
    public void loadFacebookAd() {
        try {
            this.fbNativeAd = new NativeAd(this.activity, getResources().getString(R.string.fb_native_ad));
            this.fbNativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // An invalidated ad triggers a fresh load, and this repeats for as long as
                    // loads keep coming back invalidated.
                    if (ad.isAdInvalidated()) {
                        RedeemActivity.this.loadFacebookAd();
                        return;
                    }
                    // Unlike showNativeAd, this path adds its view without clearing the container
                    // first.
                    RedeemActivity.this.binding.bannerAds.setVisibility(View.VISIBLE);
                    // The ad fills the width, and its height is fixed at 800 px.
                    RedeemActivity.this.binding.nativeContainer.addView(NativeAdView.render(RedeemActivity.this.activity, RedeemActivity.this.fbNativeAd),
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            });
            this.fbNativeAd.loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Either ad may still be null if its branch never ran or never loaded, hence the null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAd nativeAd = this.fbNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        UnifiedNativeAd unifiedNativeAd = this.nativeAd;
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
    }
}
