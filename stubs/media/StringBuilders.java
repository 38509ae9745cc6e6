// Stands in for an outlined string-building helper (renamed): a builder holding the three texts.
package media;

public final class StringBuilders {
    public static StringBuilder of(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
