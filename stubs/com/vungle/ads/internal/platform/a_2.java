// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.internal.platform.a_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
    public static void a(a_2 target, AppSetIdInfo info) {
    }

    public static void b(a_2 target, Object callback) {
    }

}
