// Stands in for Firebase Remote Config's FirebaseRemoteConfigException (renamed) and its Code.
package configerrors;

public class ConfigException extends Exception {
    /**
     * Only UNKNOWN exists here, unlike Firebase Remote Config's Code, which has further values
     * such as CONFIG_UPDATE_UNAVAILABLE.
     */
    public enum Code {
        UNKNOWN
    }

    public ConfigException(String message) {
        super(message);
    }
}
