/*
 * Folds a boolean into a running hash; for example hash 1, factor 31 and true give (1 + 1231) * 31
 * = 38192.
 */
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the boolean's hash to the running hash and multiplies by the factor. */
    public static int withBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
