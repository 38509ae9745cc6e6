package app.tasks;

import app.futures.CompleterHolder;

import app.capture.CompleterAdapter;
import app.core.CameraControlException;
import app.dispatch3.NativeSegmentHolder;
import app.executor.Scheduler;

import capture.CameraSession;

/**
 * Applies a change of active state. Nothing happens when the value is unchanged.
 */
public final class ActiveStateTask implements Runnable {
    public final CameraControlState controlState;
    public final boolean active;

    public ActiveStateTask(CameraControlState controlState, boolean active) {
        this.controlState = controlState;
        this.active = active;
    }

    @Override
    public final void run() {
        CameraControlState camera = controlState;
        if (camera.active != active) {
            camera.active = active;
            if (active) {
                // Becoming active issues an update that was held back while inactive, then clears
                // started.
                if (camera.started) {
                    CameraSession control = camera.camera;
                    Scheduler executor = camera.executor;

                    control.getClass();
                    NativeSegmentHolder.toListenable(CompleterHolder.create(new CompleterAdapter(control, 5))).addListener(new CallbackTask(camera, 0), executor);
                    camera.started = false;
                }
            } else {
                // Becoming inactive fails the pending completer with Cancelled. started is left
                // unchanged, so a later activation still issues the update.
                CameraControlException exception = new CameraControlException.Cancelled("The camera control has became inactive.");
                if (camera.pendingCompleter != null) {
                    camera.pendingCompleter.setException(exception);
                    camera.pendingCompleter = null;
                }
            }
        }
    }
}
