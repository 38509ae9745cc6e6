// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.u0_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class u0_2 {
    public static void e(u0_2 target, c_2 callback, b_2 value) {
    }


    public static class b_2 {
    }

    /** Callback the code implements: a(value). */
    public interface c_2 {
        void a(b_2 value);
    }
}
