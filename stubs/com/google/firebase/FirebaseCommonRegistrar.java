// Stand-in for Firebase common component registrar (obfuscated static a: makes a value safe for a user-agent entry).
// Only the members this app's code calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
