// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.internal.n_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads.internal;

import com.vungle.ads.x_2;

public class n_2 {
    public static void a(x_2 ad, Object payload) {
    }

}
