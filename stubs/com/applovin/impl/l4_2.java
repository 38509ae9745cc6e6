// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.l4_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class l4_2 {
    public static void i(l4_2 target) {
    }

    public static void j(l4_2 target) {
    }

    public static void r(l4_2 target) {
    }

    public static void s(l4_2 target) {
    }

}
