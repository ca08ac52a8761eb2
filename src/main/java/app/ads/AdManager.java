/*
 * Shows one full-screen ad before opening an app screen, then opens the screen chosen by an action
 * id once the ad closes or fails. Each constructor shows a loading dialog, sets the stored AdClick
 * flag and calls valueCheck. valueCheck rotates among a Facebook interstitial, an AdMob rewarded
 * ad and an AdMob interstitial, using flags kept in SData. Every ad listener
 * (FbInterstitialListener, RewardedLoadCallback and the anonymous AdMob listener) ends by calling
 * openScreen, hiding the loader and setting AdClick back to true. openScreen starts the target
 * activity or the bonus call, then loads fresh AdMob ads into the static fields.
 */
package app.ads;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.AppDetailActivity;
import com.jalvivik.kro.task.app.act.DailyBonusActivity;
import com.jalvivik.kro.task.app.act.ProfileActivity;
import com.jalvivik.kro.task.app.act.RedeemActivity;
import com.jalvivik.kro.task.app.act.ReferActivity;
import com.jalvivik.kro.task.app.act.SpinActivity;
import com.jalvivik.kro.task.app.act.SpinClimeActivity;
import com.jalvivik.kro.task.app.act.TaskActivity;
import com.jalvivik.kro.task.app.act.WalletActivity;
import com.jalvivik.kro.task.app.model.TaskListPojo;

import java.util.ArrayList;
import java.util.HashMap;

public class AdManager {
    public Activity activity;
    public LoadingDialog loader;
    public SData prefs;
    /**
     * actionId selects the branch taken in openScreen; position indexes items and is set only by
     * the four-argument constructor.
     */
    public int actionId, position;
    /**
     * Sent as the spin extra for action 100008 and as the bonus amount for action 100009; it stays
     * empty unless a constructor that takes a value sets it.
     */
    public String extraValue="";
    /**
     * When true, a rewarded turn uses an interstitial instead, and actions 100007 and 100009 stay
     * closed until an ad click or a load or show failure clears this flag.
     */
    public boolean requireAdClick = false;
    /**
     * Holds the TaskListPojo.DataBean entries read by action 100010; it is null unless the
     * four-argument constructor ran.
     */
    public ArrayList<Object> items;
    /**
     * Static, so a later load or a preloadAds call from any AdManager replaces the ad that
     * RewardedLoadCallback shows.
     */
    public  static RewardedAd rewardedAd;
    public static InterstitialAd interstitialAd;


    /**
     * Every constructor sets AdClick to true just before calling valueCheck, so valueCheck always
     * takes its ad-loading branch when called from a constructor.
     */
    public AdManager(Activity activity, int id) {
        this.activity = activity;
        this.actionId = id;
        loader = new LoadingDialog(activity, false);
        loader.showLoader();
        prefs = new SData(activity);
        prefs.setBoolean("AdClick", true);
        valueCheck();
    }

    public AdManager(Activity activity, int id, String value) {
        this.activity = activity;
        this.extraValue = value;
        this.actionId = id;
        loader = new LoadingDialog(activity, false);
        loader.showLoader();
        prefs = new SData(activity);
        prefs.setBoolean("AdClick", true);
        valueCheck();
    }

    /**
     * requireAdClick has to be assigned before valueCheck runs, because valueCheck reads it to
     * choose between the rewarded ad and the interstitial.
     */
    public AdManager(Activity activity, int id, String value, boolean requireAdClick) {
        this.activity = activity;
        this.extraValue = value;
        this.actionId = id;
        this.requireAdClick = requireAdClick;
        loader = new LoadingDialog(activity, false);
        loader.showLoader();
        prefs = new SData(activity);
        prefs.setBoolean("AdClick", true);
        valueCheck();
    }

    /**
     * This is the only constructor that fills items and position, so action 100010 needs it.
     */
    public AdManager(Activity activity, int id, ArrayList<Object> data, int position) {
        this.activity = activity;
        this.actionId = id;
        this.items = data;
        this.position = position;
        loader = new LoadingDialog(activity, false);
        loader.showLoader();
        prefs = new SData(activity);
        prefs.setBoolean("AdClick", true);
        valueCheck();
    }

    /**
     * Chooses the ad from two stored flags. Starting with both flags false, successive calls give:
     * rewarded, Facebook, AdMob interstitial, Facebook, then rewarded again. interstrial_second
     * flips on every call and sends every other call to Facebook. interstrial_load flips on the
     * remaining calls to alternate between rewarded and interstitial. If AdClick is already false,
     * only the loader is hidden and no screen opens.
     */
    public final void valueCheck() {
        if (prefs.getBoolean("AdClick")) {
            // Facebook_check lets FbInterstitialListener show the loaded ad once; the listener
            // clears the flag on the first load.
            prefs.setBoolean("Facebook_check", true);
            // AdClick stays false until a listener finishes, so calling valueCheck again on this
            // instance before then only hides the loader.
            prefs.setBoolean("AdClick", false);
            if (prefs.getBoolean("interstrial_second")) {
                prefs.setBoolean("interstrial_second", false);
                try {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullscreen));
                    // Stored in the static DialogUtils.pendingInterstitial, replacing any earlier
                    // Facebook ad.
                    DialogUtils.pendingInterstitial = interstitialAd;
                    InterstitialAdListener adListener = new FbInterstitialListener(this, interstitialAd);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } catch (Exception e) {
                    // On this failure the loader is hidden, but openScreen is not called and
                    // AdClick stays false, so the user remains on the current screen.
                    e.printStackTrace();
                    if (loader != null) loader.hideLoader();
                }

            } else {
                prefs.setBoolean("interstrial_second", true);
                if (prefs.getBoolean("interstrial_load")) {
                    prefs.setBoolean("interstrial_load", false);
                } else {
                    prefs.setBoolean("interstrial_load", true);
                    // With requireAdClick set, the rewarded turn falls through to
                    // loadInterstitial, because only the interstitial listeners clear
                    // requireAdClick on a click.
                    if (!requireAdClick) {
                        rewardedAd = new RewardedAd(activity, activity.getResources().getString(R.string.admob_reward));
                        RewardedAdLoadCallback adLoadCallback = new RewardedLoadCallback(this);
                        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        // Returning here skips loadInterstitial, so each call loads only one ad.
                        return;
                    }
                }

                loadInterstitial();

            }
        } else {
            if (loader != null) loader.hideLoader();
        }
    }

    /**
     * Loads a new AdMob interstitial into the static field and shows it as soon as it loads; its
     * listener decides when openScreen runs.
     */
    public final void loadInterstitial() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.admob_interstrial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Posted to the UI thread because openScreen starts activities; AdClick becomes
                // true only after the screen is opened.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        openScreen(actionId);
                        if (loader != null) loader.hideLoader();
                        prefs.setBoolean("AdClick", true);
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (loader != null) loader.hideLoader();
                prefs.setBoolean("AdClick", true);
                // Clearing the click requirement on a load failure lets openScreen open actions
                // 100007 and 100009 even though no ad was clicked.
                if (requireAdClick) requireAdClick = false;
                openScreen(actionId);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                if (loader != null) loader.hideLoader();
                // The toast is only a prompt: closing the ad still calls openScreen, but actions
                // 100007 and 100009 are skipped while the flag is set.
                if (requireAdClick)
                    Toast.makeText(activity, "Please Click on Ad to Continue", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, so the loader stays visible only while the
                // request is pending.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked() {
                // A click clears the flag, so closing the ad afterwards opens action 100007 or
                // 100009.
                if (requireAdClick) requireAdClick = false;
            }
        });
    }

    /**
     * Called after every screen opens. The new interstitial has no listener and the rewarded
     * callback does nothing, so these loads never show an ad or open a screen on their own.
     */
    public final void preloadAds() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.admob_interstrial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        rewardedAd = new RewardedAd(activity, activity.getResources().getString(R.string.admob_reward));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Maps an action id to a screen. An id outside 100001 to 100010 opens nothing and preloads
     * nothing, and every matching case ends with preloadAds.
     */
    public void openScreen(int id) {
        switch (id) {
            case 100001:
                activity.startActivity(new Intent(activity, ReferActivity.class));
                preloadAds();
                break;
            case 100002:
                activity.startActivity(new Intent(activity, DailyBonusActivity.class));
                preloadAds();
                break;
            case 100003:
                activity.startActivity(new Intent(activity, SpinActivity.class));
                preloadAds();
                break;
            case 100004:
                activity.startActivity(new Intent(activity, TaskActivity.class));
                preloadAds();
                break;
            case 100005:
                activity.startActivity(new Intent(activity, WalletActivity.class));
                preloadAds();
                break;
            case 100006:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                preloadAds();
                break;
            case 100007:
                // While requireAdClick is still set, RedeemActivity is not started, but ads are
                // still preloaded.
                if (!requireAdClick) {
                    activity.startActivity(new Intent(activity, RedeemActivity.class));
                }
                preloadAds();
                break;
            case 100008:
                activity.startActivity(new Intent(activity, SpinClimeActivity.class).putExtra("Spin_clime_item", extraValue));
                preloadAds();
                break;
            case 100009:
                if (!requireAdClick) {
                    // Shows the loader again while the bonus request runs; BonusResultListener
                    // hides it when the reply arrives.
                    loader.showLoader();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("title", "daily bonus");
                    map.put("amount", extraValue);
                    // Sends the title and extraValue as the amount through AddCall with request
                    // code 10012; BonusResultListener handles the reply.
                    new AddCall().handleCall(activity, 10012, map, new BonusResultListener(this), false);
                }
                preloadAds();
                break;
            case 100010:

                // The entry at position must be a TaskListPojo.DataBean and position must be in
                // range, or this cast or lookup throws.
                TaskListPojo.DataBean dataBean = (TaskListPojo.DataBean) items.get(position);
                Intent intent = new Intent(activity, AppDetailActivity.class);
                intent.putExtra("appNameOffer", dataBean.getAppName());
                intent.putExtra("amountOffer", dataBean.getAmount());
                intent.putExtra("descriptionOffer", dataBean.getDescription());
                intent.putExtra("app_icon", dataBean.getIcon());
                intent.putExtra("link_new", dataBean.getLink());
                intent.putExtra("video_offer", dataBean.getVideo());
                intent.putExtra("appPackage_name", dataBean.getPackageX());
                activity.startActivity(intent);
                preloadAds();
                break;
         }
    }
}
