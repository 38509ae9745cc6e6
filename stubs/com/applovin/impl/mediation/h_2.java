// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.h_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class h_2 {
    public static void e(h_2 target, Activity activity) {
    }

    public static void k(h_2 target) {
    }

    public static void l(h_2 target, MaxAdapterResponseParameters parameters, Activity activity) {
    }

}
