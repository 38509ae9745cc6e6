// Stands in for a merged CameraX runnable under an app name: the kind the tree builds (15) takes a
// capture-result listener off its camera control.
package app.capture;

import capture.CameraSession;
import capture.Pipeline;

public final class ActivityRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActivityRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        ((CameraSession) target).removeResultListener((Pipeline.ResultListener) arg);
    }
}
