// Stand-in for the Google Mobile Ads SDK (AdMob) start-up listener (the one MobileAds.initialize takes).
// Only the members this app's code calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
