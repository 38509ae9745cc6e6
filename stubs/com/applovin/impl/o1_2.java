// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.o1_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import android.view.View;

public class o1_2 {
    public static void a(o1_2 target, View view) {
    }

}
