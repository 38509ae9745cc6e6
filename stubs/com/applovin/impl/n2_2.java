// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.n2_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import android.content.Context;

public class n2_2 {
    public static void e(n2_2 target, Context context) {
    }

}
