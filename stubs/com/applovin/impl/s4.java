// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.s4); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

public class s4 {

    /** Callback the code implements: a(flag, first, second). */
    public interface b_2 {
        void a(boolean flag, Object first, Object second);
    }
}
