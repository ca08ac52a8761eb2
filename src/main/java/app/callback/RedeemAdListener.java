/*
 * Ad listener bound to a RedeemActivity; a failed ad load is ignored, and other events keep
 * AdListener's default handling.
 */
package app.callback;

import com.google.android.gms.ads.AdListener;
import com.jalvivik.kro.task.app.act.RedeemActivity;

public class RedeemAdListener extends AdListener {
    public final RedeemActivity activity;

    public RedeemAdListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
