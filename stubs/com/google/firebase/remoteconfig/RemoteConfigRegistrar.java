// Stand-in for Firebase Remote Config component registrar (obfuscated static a: makes the component); Remote Config is not part of this build.
// Only the members this app's code calls.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    /** No Remote Config component exists here. */
    public static Object a(Object qualifiedType, Object componentSource) {
        return null;
    }
}
