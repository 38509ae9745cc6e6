// Stand-in for the Google Mobile Ads SDK (AdMob) entry point com.google.android.gms.ads.MobileAds; no ad is ever loaded or shown.
// Only the members this app's code calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean appMuted;

    /** There is no ad network behind this stand-in: start-up finishes at once, with no adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    /** The ad inspector shows live ad requests; there are none, so it reports that it could not open. */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (listener != null) {
            listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available: no ad SDK in this build"));
        }
    }
}
