/*
 * Joins four strings in order; a null part becomes the text null.
 */
package strings;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
