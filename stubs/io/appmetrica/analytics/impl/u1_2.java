// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.u1_2); nothing is reported anywhere.
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

public class u1_2 {
    public static void a(Object[] values) {
    }

    public void e() {
    }

}
