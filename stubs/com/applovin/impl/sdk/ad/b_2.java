// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.ad.b_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.h5_2;

public class b_2 {
    public static Object A(b_2 target, h5_2 value) {
        return Boolean.FALSE;
    }

    public static Object C(b_2 target, h5_2 value) {
        return Boolean.FALSE;
    }

    public static Object D(h5_2 value) {
        return Boolean.FALSE;
    }

    public static Object H(b_2 target, h5_2 value) {
        return Boolean.FALSE;
    }

    public static Object M(b_2 target, h5_2 value) {
        return Boolean.FALSE;
    }

}
