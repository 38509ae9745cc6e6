// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.internal.presenter.e_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads.internal.presenter;

public class e_2 {
    public static void c(e_2 target) {
    }

    public static void d(e_2 target) {
    }

}
