// Stand-in for the Google Play Billing library internal class with an obfuscated name (zzby; static zzw: protobuf varint size of an unsigned int).
// Only the members this app's code calls.
package com.google.android.gms.internal.play_billing;

public final class zzby {
    public static int zzw(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
