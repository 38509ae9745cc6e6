// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.f6_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f6_2 {
    public static void e(f6_2 target, MaxErrorImpl error) {
    }

    public static void g(f6_2 target) {
    }

}
