// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.location.impl.r_2); nothing is reported anywhere (static b: the last known location of a provider).
// Only the members this app's code calls.
package io.appmetrica.analytics.location.impl;

import android.location.Location;
import android.location.LocationManager;

public class r_2 {
    /** The last known passive location, or null (none, or no permission); FALSE stands for "no manager". */
    public static Object b(r_2 target, LocationManager locationManager) {
        if (locationManager == null) {
            return Boolean.FALSE;
        }
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            return location != null ? location : Boolean.FALSE;
        } catch (SecurityException e) {
            return Boolean.FALSE;
        }
    }

}
