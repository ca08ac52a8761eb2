// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: empty load callbacks, overridden as needed.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
