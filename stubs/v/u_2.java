// Stands in for CameraX Camera2CameraImpl under its R8 name v.u_2: b its use-case attach state, d its executor,
// u(message, error) debug log, L() re-evaluates the capture session; e_2.a_2 a one-shot camera-available listener.
package v;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class u_2 {
    public final class e_2 {
        public final u_2 this$0 = u_2.this;

        public final class a_2 {
            public final AtomicBoolean b = new AtomicBoolean(false);
            public final e_2 this$1 = e_2.this;
        }
    }

    public final androidx.camera.core.impl.K0_2 b = new androidx.camera.core.impl.K0_2();
    public final Executor d;
    private int sessionUpdates;

    public u_2(Executor executor) {
        this.d = executor;
    }

    public void u(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void L() {
        // Here L() only counts calls; Camera2CameraImpl rebuilds the capture session's config from
        // the attached use cases.
        sessionUpdates++;
    }
}
