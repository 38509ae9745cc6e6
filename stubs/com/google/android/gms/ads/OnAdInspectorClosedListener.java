// Stand-in for the Google Mobile Ads SDK (AdMob) ad inspector listener.
// Only the members this app's code calls.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
