// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.a2_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class a2_2 {
    public static void I(a2_2 target) {
    }

    public static void D(a2_2 target, String value) {
    }

}
