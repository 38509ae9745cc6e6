/*
 * Applies a change of the active flag to a shared CameraControlState. Turning it on while started
 * is set submits a camera request and has a CallbackTask of kind 0 complete the pending completer
 * on the state's executor. Turning it off fails any pending completer with a cancellation.
 */
package app.tasks;

import app.futures.CompleterHolder;

import app.capture.CompleterAdapter;
import app.core.CameraControlException;
import app.dispatch3.NativeSegmentHolder;

import capture.CameraSession;

public final class ActiveStateTask implements Runnable {
    public final CameraControlState controlState;
    public final boolean active;

    public ActiveStateTask(CameraControlState controlState, boolean active) {
        this.controlState = controlState;
        this.active = active;
    }

    @Override
    public final void run() {
        // Acts only on a real change, so setting the same value twice neither resubmits a request
        // nor cancels the completer.
        if (controlState.active != active) {
            controlState.active = active;
            if (active) {
                if (controlState.started) {
                    CameraSession control = controlState.camera;

                    control.getClass();
                    NativeSegmentHolder.toListenable(CompleterHolder.create(new CompleterAdapter(control, 5))).addListener(new CallbackTask(controlState, 0), controlState.executor);
                    // started marks a request that arrived while inactive; clearing it here keeps
                    // a later activation from submitting it again.
                    controlState.started = false;
                }
            } else {
                CameraControlException exception = new CameraControlException.Cancelled("The camera control has became inactive.");
                if (controlState.pendingCompleter != null) {
                    controlState.pendingCompleter.setException(exception);
                    controlState.pendingCompleter = null;
                }
            }
        }
    }
}
