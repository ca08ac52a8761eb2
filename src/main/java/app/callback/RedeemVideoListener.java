/*
 * Video lifecycle callbacks tied to a RedeemActivity; its only override, onVideoEnd, just defers
 * to the base class, so no screen state changes.
 */
package app.callback;

import com.google.android.gms.ads.VideoController;
import com.jalvivik.kro.task.app.act.RedeemActivity;

public class RedeemVideoListener extends VideoController.VideoLifecycleCallbacks {
    public final RedeemActivity activity;

    public RedeemVideoListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
