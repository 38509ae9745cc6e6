// Stand-in for the Google Mobile Ads SDK (AdMob) ad inspector error.
// Only the members this app's code calls.
package com.google.android.gms.ads;

public class AdInspectorError {
    private final int code;
    private final String message;

    public AdInspectorError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
