/*
 * Finishes text built in a StringBuilder.
 */
package builders;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the last value and the closing character, and returns the whole text. */
    public static String finishWith(StringBuilder builder, boolean value, char end) {
        // For example, builder "ok=", true and ')' give "ok=true)"; the builder keeps the appended
        // text.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
