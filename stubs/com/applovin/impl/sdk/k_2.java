// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.k_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(k_2 target, String value) {
    }

    public static void j(k_2 target) {
    }

    public static void k(k_2 target) {
    }

}
