// Stand-in for an AppMetrica analytics SDK internal class with an obfuscated name (io.appmetrica.analytics.impl.ig); nothing is reported anywhere.
// Only the members this app's code calls.
package io.appmetrica.analytics.impl;

public class ig {
    public static void a(jg target, tg value) {
    }

}
