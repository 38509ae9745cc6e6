// Stands in for an outlined string-building helper (renamed): the builder's text followed by the two parts.
package text;

public final class Texts {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
