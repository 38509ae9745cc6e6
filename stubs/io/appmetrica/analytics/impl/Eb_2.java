// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.Eb_2); nothing is reported anywhere.
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

public class Eb_2 {
    public static void a(Eb_2 target, V_2 value) {
    }

}
