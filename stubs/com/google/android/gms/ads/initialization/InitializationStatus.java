// Stand-in for the Google Mobile Ads SDK (AdMob) start-up status (no adapters).
// Only the members this app's code calls.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
