// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.h0_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class h0_2 {
    public static void k(h0_2 target) {
    }

    public static void l(h0_2 target) {
    }

}
