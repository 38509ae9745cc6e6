// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.c_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation;

import com.applovin.impl.c3_2;

public class c_2 {
    public static void a(c_2 target, c3_2 value) {
    }

}
