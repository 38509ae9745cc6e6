// Stand-in for a Google Analytics for Firebase (measurement) internal enum with an obfuscated name (zzbk; the code reads its name).
// Only the members this app's code calls.
package com.google.android.gms.internal.measurement;

public enum zzbk {
}
