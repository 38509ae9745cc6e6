// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.privacy.cmp.a_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.privacy.cmp;

import com.google.android.ump.FormError;

public class a_2 {
    public static void a(a_2 target, a_3 request, FormError error) {
    }

    public static void h(a_2 target, a_3 request, FormError error) {
    }


    public static class a_3 {
    }
}
