// Stands in for Firebase App Check's DefaultFirebaseAppCheck (renamed): storage.preferences the
// token preferences, cachedToken the token in memory.
package appcheck;

import android.content.SharedPreferences;
import providers.Provider;

public class AppCheckManager {
    public final Storage storage;
    public AppCheckToken cachedToken;

    public AppCheckManager(Provider<SharedPreferences> preferences) {
        this.storage = new Storage(preferences);
    }

    public static class Storage {
        public final Provider<SharedPreferences> preferences;

        public Storage(Provider<SharedPreferences> preferences) {
            this.preferences = preferences;
        }
    }
}
