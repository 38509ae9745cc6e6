// Stands in for the renamed FirebaseInstallations: m the shared lock, a_5 the app (a() checks it,
// a its context), c the persisted store (c() read, b(entry) write), d the token check, k the id
// listeners, j_3 the cached id; c(entry)/f(entry) refresh or register, g(e)/h(entry) report.
package H8;

import android.content.Context;
import java.util.HashSet;

public abstract class d_2 {
    public static final Object m = new Object();

    public a_3 a_5;
    public b_3 c;
    public c_3 d;
    public final HashSet<I8.a_2> k = new HashSet<>();
    public String j_3;

    public abstract J8.a_2 c(J8.a_2 entry) throws f_2;

    public abstract J8.a_2 f(J8.a_2 entry) throws f_2;

    public abstract void g(Exception e);

    public abstract void h(J8.a_2 entry);

    public abstract static class a_3 {
        public Context a;

        public abstract void a();
    }

    public interface b_3 {
        J8.a_2 c();

        J8.a_2 b(J8.a_2 entry);
    }

    public interface c_3 {
        boolean a(J8.a_2 entry);
    }
}
