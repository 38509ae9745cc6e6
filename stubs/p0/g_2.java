// Stands in for an obfuscated Compose foundation node (R8 name p0.g_2): d.a its held value.
package p0;

public class g_2 {
    public static final class Holder {
        public Object a;
    }

    public final Holder d = new Holder();
}
