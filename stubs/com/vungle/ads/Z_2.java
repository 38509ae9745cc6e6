// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.Z_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads;

import android.view.View;

public class Z_2 {
    public static void a(Z_2 target, View view) {
    }

}
