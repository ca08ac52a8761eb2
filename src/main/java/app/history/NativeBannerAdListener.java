/*
 * Splices each loaded native banner ad into the transaction list, then requests the next ad, so
 * ads fill the list one at a time until the insert position passes the end.
 */
package app.history;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeBannerAdListener implements NativeAdListener {
  public final TransactionHistoryFragment fragment;

  public NativeBannerAdListener(TransactionHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
  }

  @Override
  public void onAdLoaded(Ad ad) {

    // Drops an ad that a newer request has replaced, and ends the chain once the position lies
    // beyond the list.
    if (this.fragment.nativeBannerAd == null || this.fragment.nativeBannerAd != ad
        || this.fragment.adInsertPosition > this.fragment.items.size()) {
      return;
    }

    // Add the ad to the item list.
    this.fragment.items.add(this.fragment.adInsertPosition, ad);
    this.fragment.adapter.notifyItemRangeInserted(this.fragment.adInsertPosition, 1);
    // The step adds one for the ad just inserted: starting at 2 with an interval of 3, ads land at
    // 2, 6 and 10, with three rows between them.
    this.fragment.adInsertPosition += this.fragment.adInterval + 1;

    // Load the next ad.
    Handler handler = new Handler();
    // A zero delay still posts, so the next load starts after this callback returns.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        TransactionHistoryFragment.loadNativeBannerAd(NativeBannerAdListener.this.fragment);
      }
    }, 0);
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onMediaDownloaded(Ad ad) {

  }
}
