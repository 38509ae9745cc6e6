// Stands in for an obfuscated media-player DRM manager: q is the listener told about sessions
// (a and n with a session key, r with an error, D with a format and an event); b_2 is its
// handler, which points back at it through this$0.
package N2;

public class C_2 {
    public a_3 q;

    public interface a_3 {
        void a(f_2 key);

        void n(f_2 key);

        void r(Exception error);

        void D(E2.n_2 format, g_2 event);
    }

    public class b_2 {
        public final C_2 this$0 = C_2.this;
    }
}
