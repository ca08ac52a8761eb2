// Stand-in for Google Mobile Ads' RewardItem: an opaque reward (none is ever earned here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
