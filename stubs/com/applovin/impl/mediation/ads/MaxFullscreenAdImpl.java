// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3_2;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl target) {
    }

    public static void q(MaxFullscreenAdImpl target, String value) {
    }

    public static void r(MaxFullscreenAdImpl target, String value) {
    }


    public static class b_2 {
        public static void c(b_2 target, c3_2 value, MaxAd ad) {
        }
    }
}
