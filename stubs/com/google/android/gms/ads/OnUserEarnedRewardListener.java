// Stand-in for the Google Mobile Ads SDK (AdMob) reward listener.
// Only the members this app's code calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
