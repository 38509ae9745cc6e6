// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.mediation.MaxErrorImpl); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
