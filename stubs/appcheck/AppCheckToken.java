// Stands in for Firebase App Check's token (renamed): parseDefault/parseUnknown read a stored token back.
package appcheck;

public class AppCheckToken {
    public final String token;

    private AppCheckToken(String token) {
        this.token = token;
    }

    /**
     * Keeps the stored text unparsed, while App Check parses it.
     */
    public static AppCheckToken parseDefault(String stored) {
        return new AppCheckToken(stored);
    }

    public static AppCheckToken parseUnknown(String stored) {
        return new AppCheckToken(stored);
    }
}
