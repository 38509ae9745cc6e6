// Stands in for an obfuscated camera-pipeline request: g is its state (g = closed, a = the session
// the result goes to); b_3 is that session (a() its executor, b(bitmap) takes a result).
package E;

import android.graphics.Bitmap;
import java.util.concurrent.Executor;

public class H_2 {
    public a_3 g;

    public static class a_3 {
        public boolean g;
        public b_3 a;
    }

    public interface b_3 {
        Executor a();

        void b(Bitmap bitmap);
    }
}
