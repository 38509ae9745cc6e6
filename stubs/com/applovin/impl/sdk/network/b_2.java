// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.network.b_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 target) {
    }

}
