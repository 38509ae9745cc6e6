// Stands in for an obfuscated image-loader class whose nested a_2 (made with an int flag) is set on
// an image request builder and listed as a component.
package R4;

public class c_2 {
    public static class a_2 {
        public final int flags;

        public a_2(int flags) {
            this.flags = flags;
        }
    }
}
