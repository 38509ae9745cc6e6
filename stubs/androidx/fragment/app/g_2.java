// Stands in for androidx.fragment.app's transition animation callback under its R8 name g_2:
// a the container, a_2 the completion signal (a() completes it).
package androidx.fragment.app;

import android.view.ViewGroup;

public class g_2 {
    public interface a_2 {
        void a();
    }

    public final ViewGroup a;

    public g_2(ViewGroup container) {
        this.a = container;
    }
}
