// Stand-in for the Google Mobile Ads SDK (AdMob) internal class with an obfuscated name (zziaw; static zzA: protobuf varint size).
// Only the members this app's code calls.
package com.google.android.gms.internal.ads;

public final class zziaw {
    /** Bytes a value takes as a protobuf varint (negative ints take 10, as sign-extended longs). */
    public static int zzA(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
