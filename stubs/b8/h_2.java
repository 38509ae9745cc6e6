// Stands in for Firebase App Check's StorageHelper under its R8 name b8.h_2: a the lazily opened preferences,
// b_2 the stored token type.
package b8;

import android.content.SharedPreferences;

public final class h_2 {
    public enum b_2 {
        DEFAULT_APP_CHECK_TOKEN,
        UNKNOWN_APP_CHECK_TOKEN
    }

    public final g8.o_2<SharedPreferences> a;

    public h_2(g8.o_2<SharedPreferences> preferences) {
        this.a = preferences;
    }
}
