/*
 * Adds one banner ad to a given layout, switching between a Facebook banner and an AdMob banner on
 * each construction by way of the stored banner_load flag.
 */
package app.ads;

import add.skc.com.admodule.SData;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.jalvivik.kro.task.app.R;

public class BannerAdLoader {
    public SData prefs;
    public Activity activity;

    public LinearLayout container;
    public AdView facebookBanner;

    public BannerAdLoader(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
        prefs = new SData(activity);
        // When the flag is true, a Facebook banner is used and the flag is set false; when it is
        // false, an AdMob banner is used and the flag is set true. Two loaders in a row therefore
        // show one banner of each kind.
        if (prefs.getBoolean("banner_load")) {
            prefs.setBoolean("banner_load", false);
            // The Facebook view is added to the container before its load starts, while the AdMob
            // view is added after loadAd; both use a banner 50 high.
            facebookBanner = new AdView(this.activity, activity.getResources().getString(R.string.fbBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(facebookBanner);
            AdListener adListener = new BannerAdListener(this);
            facebookBanner.loadAd(facebookBanner.buildLoadAdConfig().withAdListener(adListener).build());

        } else {
            prefs.setBoolean("banner_load", true);
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this.activity);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(this.activity.getResources().getString(R.string.admob_banner));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            container.addView(mAdView);
        }
    }
}
