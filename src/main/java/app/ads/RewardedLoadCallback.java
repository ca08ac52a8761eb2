/*
 * Loads, shows and follows the AdMob rewarded ad that AdManager.valueCheck requests. Once the ad
 * loads, the one held in the static AdManager.rewardedAd is shown with the nested callback.
 * Closing the ad, or failing to load or show it, runs the owner's openScreen and sets AdClick to
 * true again. The reward itself is ignored; only closing the ad matters.
 */
package app.ads;

import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager owner;

    public RewardedLoadCallback(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedAdLoaded() {
        if (owner.loader != null) owner.loader.hideLoader();
        RewardedAdCallback adCallback = new RewardedShowCallback(this);
        // Shows whatever AdManager.rewardedAd refers to at this moment, which is the ad valueCheck
        // stored unless a preloadAds call has replaced it since.
        AdManager.rewardedAd.show(owner.activity, adCallback);
    }

    /**
     * Uses the same fallback as the interstitial listeners: it hides the loader, sets AdClick to
     * true, drops the click requirement and opens the screen.
     */
    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        if (owner.loader != null) owner.loader.hideLoader();
        owner.prefs.setBoolean("AdClick", true);
        if (owner.requireAdClick) owner.requireAdClick = false;
        owner.openScreen(owner.actionId);
    }

    /**
     * The show-time callback; it reaches the AdManager through the owner of its load callback.
     */
    public static class RewardedShowCallback extends RewardedAdCallback {
        public final RewardedLoadCallback loadCallback;

        public RewardedShowCallback(RewardedLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }

        @Override
        public void onRewardedAdOpened() {
            if (loadCallback.owner.requireAdClick)
                Toast.makeText(loadCallback.owner.activity, "Please Click on Ad to Continue", Toast.LENGTH_SHORT).show();
        }

        /**
         * Earning the reward grants nothing here; navigation waits until the ad is closed.
         */
        @Override
        public void onUserEarnedReward(RewardItem reward) {
        }

        @Override
        public void onRewardedAdClosed() {
            // The screen opens on the UI thread before AdClick is set to true again.
            loadCallback.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    loadCallback.owner.openScreen(loadCallback.owner.actionId);
                    if (loadCallback.owner.loader != null) loadCallback.owner.loader.hideLoader();
                    loadCallback.owner.prefs.setBoolean("AdClick", true);
                }
            });

        }

        /**
         * A show failure opens the screen directly, just as a load failure does.
         */
        @Override
        public void onRewardedAdFailedToShow(int errorCode) {
            if (loadCallback.owner.loader != null) loadCallback.owner.loader.hideLoader();
            loadCallback.owner.prefs.setBoolean("AdClick", true);
            if (loadCallback.owner.requireAdClick) loadCallback.owner.requireAdClick = false;
            loadCallback.owner.openScreen(loadCallback.owner.actionId);
        }
    }
}
