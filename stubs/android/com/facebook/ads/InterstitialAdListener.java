// Stand-in for Facebook Audience Network's InterstitialAdListener: adds full-screen show callbacks.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
