// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.debugger.ui.testmode.a_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void c(a_2 target, View view) {
    }

}
