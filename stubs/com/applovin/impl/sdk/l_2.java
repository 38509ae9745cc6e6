// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.l_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk;

public class l_2 {

    /** Function the code implements: apply_2(input). */
    public interface d_2 {
        Object apply_2(Object input);
    }
}
