/*
 * Receives the Facebook Audience Network init result and ignores it.
 */
package app.ads;

import com.facebook.ads.AudienceNetworkAds;

public class FbInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
    }
}
