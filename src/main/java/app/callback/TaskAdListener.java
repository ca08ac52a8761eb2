/*
 * Inserts native banner ads into TaskActivity's task list at spaced positions as they load, and
 * leaves the other ad events empty.
 */
package app.callback;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.jalvivik.kro.task.app.act.TaskActivity;

public class TaskAdListener implements NativeAdListener {
    public final TaskActivity activity;

    public TaskAdListener(TaskActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently held in nativeBannerAd is inserted. Callbacks for any other ad are
        // dropped.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Add ad to list
        if (activity.nextAdIndex <= activity.taskList.size()) {
            activity.taskList.add(activity.nextAdIndex, ad);
            activity.adapter.notifyItemRangeInserted(activity.nextAdIndex, 1);
            activity.nextAdIndex += activity.adInterval + 1;
            // Posting with zero delay makes the refresh run after this callback has returned
            // rather than inside it.
            new Handler().postDelayed(() -> TaskActivity.refreshList(activity), 0);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
