// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.internal.executor.f_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads.internal.executor;

public class f_2 {
    public static void a(f_2 target) {
    }

}
