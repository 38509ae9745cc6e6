// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.e_2); nothing is reported anywhere.
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {
    }

}
