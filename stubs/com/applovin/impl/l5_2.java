// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.l5_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class l5_2 {
    public static void e(l5_2 target) {
    }

}
