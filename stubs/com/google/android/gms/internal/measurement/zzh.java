// Stand-in for a Google Analytics for Firebase (measurement) internal class with an obfuscated name (zzh; static zza: argument-count check).
// Only the members this app's code calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    /** Fails unless the call named name got exactly arity arguments. */
    public static void zza(String name, int arity, List<?> args) {
        if (args.size() != arity) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, arity, args.size()));
        }
    }
}
