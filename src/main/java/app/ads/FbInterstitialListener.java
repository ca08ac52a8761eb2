/*
 * Drives AdManager around a Facebook interstitial: it shows the ad once it loads, and on dismissal
 * or error it opens the owner's screen and restores the AdClick flag.
 */
package app.ads;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialListener implements InterstitialAdListener {
    public final AdManager owner;
    public final InterstitialAd ad;

    public FbInterstitialListener(AdManager owner, InterstitialAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Posted to the UI thread to start the screen; AdClick becomes true only afterwards.
        owner.activity.runOnUiThread(new Runnable() {
            public void run() {
                owner.openScreen(owner.actionId);
                if (owner.loader != null) owner.loader.hideLoader();
                owner.prefs.setBoolean("AdClick", true);
            }
        });


    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (owner.loader != null) owner.loader.hideLoader();
        owner.prefs.setBoolean("AdClick", true);
        // On error the click requirement is dropped, so openScreen can open action 100007 or
        // 100009 anyway.
        if (owner.requireAdClick) owner.requireAdClick = false;
        owner.openScreen(owner.actionId);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (owner.loader != null) owner.loader.hideLoader();
        // Facebook_check, set by valueCheck, lets only the first load after that call show the ad;
        // the flag is consumed here.
        if (owner.prefs.getBoolean("Facebook_check")) {
            owner.prefs.setBoolean("Facebook_check", false);
            if (this.ad.isAdLoaded()) {
                try {
                    this.ad.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The toast appears after a load whether or not show was reached.
        if (owner.requireAdClick)
            Toast.makeText(owner.activity, "Please Click on Ad to Continue", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click clears the requirement, so dismissing the ad afterwards opens the gated screen.
        if (owner.requireAdClick) owner.requireAdClick = false;
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
