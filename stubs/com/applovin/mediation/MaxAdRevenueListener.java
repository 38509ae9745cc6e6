// Stand-in for the AppLovin MAX SDK revenue callback (com.applovin.mediation.MaxAdRevenueListener).
// Only the members this app's code calls.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
