// Stands in for CameraX's Camera2CameraControlImpl under the name app code gives it: capture.CameraSession with its torch unit.
package app.camera;

import capture.CameraSession;
import com.google.common.util.concurrent.ListenableFuture;
import futureops.ImmediateFutures;

public class SessionController extends CameraSession {
    public final TorchControl torchControl = new TorchControl();

    public static class TorchControl {
        /** There is no flash unit here: the request completes at once. */
        public ListenableFuture<Object> enableTorch(boolean on) {
            return ImmediateFutures.NullFuture.instance;
        }
    }
}
