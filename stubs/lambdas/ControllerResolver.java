// Stands in for a merged CameraX lambda class (renamed): a future resolver over the camera
// controller; every kind hands the completer to the controller, which completes it.
package lambdas;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import capture.CameraSession;

public final class ControllerResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object target;
    public final int kind;

    public ControllerResolver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        ((CameraSession) target).attach(completer);
        return "ControllerResolver" + kind;
    }
}
