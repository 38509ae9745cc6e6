/*
 * Runs one of several unrelated actions on a stored target, chosen by an integer kind fixed at
 * construction. The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when run. Kind 0 completes a CameraControlState's pending completer, 1
 * fails a snapshot completer, 2 may flag a recorder to stop, 3 to 9 call into library types, and
 * any other value reopens or closes a camera session.
 */
package app.tasks;

import app.camera.CameraSession;
import app.futures.CompleterHolder;
import app.media.Recorder;
import app.checks.Checks;

import com.applovin.impl.a2_2;
import com.applovin.impl.l4_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import io.appmetrica.analytics.impl.u1_2;

import yads.qp2;
import yads.zb2;

public final class CallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraControlState state = (CameraControlState)(target);
                // The null check lets this callback do nothing when the completer was already
                // failed and cleared; clearing it after success keeps a later cancellation from
                // reaching a finished completer.
                if (state.pendingCompleter != null) {
                    state.pendingCompleter.set(null);
                    state.pendingCompleter = null;
                }
                break;
            case 1:
                CompleterHolder.Completer completer = (CompleterHolder.Completer)(target);
                Exception exception = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                completer.setException(exception);
                break;
            case 2:
                Recorder rec = ((Recorder)(target));
                // The limit is 300000 ms, five minutes: an elapsedMillis of 300000 sets
                // stopRequested and resets the counter to 0, while 299999 leaves both unchanged.
                if (rec.elapsedMillis >= 300000L) {
                    rec.listener.owner.stopRequested = true;
                    rec.elapsedMillis = 0L;
                }
                break;
            case 3:
                qp2 pending = ((qp2)(target));
                pending.b();
                break;
            case 4:
                zb2.a((zb2)(target));
                break;
            case 5:
                a2_2.I((a2_2)(target));
                break;
            case 6:
                l4_2.i((l4_2)(target));
                break;
            case 7:
                com.applovin.impl.mediation.h_2.k((com.applovin.impl.mediation.h_2)(target));
                break;
            case 8:
                MaxNativeAdView.c((MaxNativeAdView)(target));
                break;
            case 9:
                ((u1_2)(target)).e();
                break;
            default:
                reopenCamera((CameraSession.StateCallback.ReopenTask)(target));
        }
    }

    /**
     * Does nothing for a cancelled task. Otherwise it passes Checks.checkState whether the session
     * is in REOPENING or REOPENING_QUIRK. It then reopens the session if the callback reports the
     * failure as retryable, and closes the camera if not. Both calls pass true.
     */
    private static void reopenCamera(CameraSession.StateCallback.ReopenTask task) {
        if (!task.cancelled) {
            boolean valid;
            CameraSession.State state;
            CameraSession.StateCallback callback = task.callback;
            state = callback.session.state;
            if (state != CameraSession.State.REOPENING) {
                if (callback.session.state != CameraSession.State.REOPENING_QUIRK) {
                    valid = false;
                } else {
                    valid = true;
                }
            } else {
                valid = true;
            }
            Checks.checkState(null, valid);
            if (task.callback.isRetryable()) {
                task.callback.session.reopen(true);
            } else {
                task.callback.session.closeCamera(true);
            }
        }
    }
}
