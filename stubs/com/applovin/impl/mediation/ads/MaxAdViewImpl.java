// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.ads.MaxAdViewImpl); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void o(MaxAdViewImpl target) {
    }

}
