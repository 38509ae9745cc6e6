// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.v2_2); nothing is reported anywhere (statics read a system service for the usage report).
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.os.Build;

public class v2_2 {
    /** Whether the app is in the background-restricted state (API 28+), null before. */
    public static Object b(ActivityManager activityManager) {
        if (activityManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        return activityManager.isBackgroundRestricted();
    }

    /** The app's standby bucket (API 28+), null before. */
    public static Object c(d2_2 target, UsageStatsManager usageStatsManager) {
        if (usageStatsManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        return usageStatsManager.getAppStandbyBucket();
    }

}
