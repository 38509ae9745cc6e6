// Stand-in for the AppLovin MAX SDK ad description (com.applovin.mediation.MaxAd).
// Only the members this app's code calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    double getRevenue();

    String getNetworkName();
}
