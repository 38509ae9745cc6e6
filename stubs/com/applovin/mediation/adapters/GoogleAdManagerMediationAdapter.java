// Stand-in for the AppLovin MAX Google Ad Manager mediation adapter (obfuscated static a is its reward hook); no ad is ever shown, so no reward is ever given.
// Only the members this app's code calls.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    /** Reward hook of a rewarded ad; no rewarded ad exists here, so there is no listener to tell. */
    public static void a(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
    }
}
