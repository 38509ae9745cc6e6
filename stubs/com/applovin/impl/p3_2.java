// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.p3_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class p3_2 {
    public static void d(p3_2 target) {
    }

}
