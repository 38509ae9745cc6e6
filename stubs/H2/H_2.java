// Stands in for an obfuscated media-player class whose static a_5 is read to make sure it is loaded.
package H2;

public final class H_2 {
    public static int a_5;
}
