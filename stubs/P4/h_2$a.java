// Stands in for an obfuscated image-loader singleton value (h_2$a.a) handed out by a factory.
package P4;

public final class h_2$a {
    public static final h_2$a a = new h_2$a();

    private h_2$a() {
    }
}
