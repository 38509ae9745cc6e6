// Stand-in for the Google Mobile Ads SDK (AdMob) reward type (no reward is ever given).
// Only the members this app's code calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
