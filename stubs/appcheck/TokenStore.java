// Stands in for Firebase App Check's StorageHelper (renamed): logTag its log tag, TokenType the stored token kinds.
package appcheck;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TokenStore {
    public static final Lazy<String> logTag = LazyKt.lazyOf("StorageHelper");

    public enum TokenType {
        DEFAULT_APP_CHECK_TOKEN,
        UNKNOWN_APP_CHECK_TOKEN
    }
}
