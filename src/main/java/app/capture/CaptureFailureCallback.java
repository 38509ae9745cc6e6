/*
 * Receives the outcome of submitting one capture request to the dispatcher. Success only tells the
 * request tracker the request finished. Failure turns the throwable into a RequestError sent to
 * the result router's error consumer on the main thread, then marks the request finished, but only
 * while the callback holder has not completed.
 */
package app.capture;

import app.core.CaptureException;
import app.dispatch3.ResultCallback;
import app.util.ThreadChecks;

import java.util.ArrayList;

public final class CaptureFailureCallback implements ResultCallback {
    public final NativeSegmentHolder pending;
    public final RequestDispatcher owner;

    @Override
    public final void onSuccess(Object obj) {
        this.owner.requestTracker.onRequestFinished();
    }

    public CaptureFailureCallback(RequestDispatcher requestDispatcher, NativeSegmentHolder nativeSegmentHolder) {
        this.owner = requestDispatcher;
        this.pending = nativeSegmentHolder;
    }

    @Override
    public final void onFailure(Throwable th) {
        CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.pending.callbackHolder;
        if (!captureCallbackHolder.completed) {
            // The error carries the id of the first capture config, so the config list must be
            // non-empty.
            int captureId = ((androidx.camera.core.impl.M_2) ((ArrayList) this.pending.captureConfigs).get(0)).a();
            ResultRouter router = this.owner.resultRouter;
            // A CaptureException is passed on as is; any other throwable is wrapped in one with a
            // fixed message so the consumer always gets the same error type.
            if (th instanceof CaptureException) {
                RequestError error = new RequestError(captureId, (CaptureException) th);
                ThreadChecks.checkMainThread();
                router.edge.errorConsumer.accept(error);
            } else {
                RequestError error = new RequestError(captureId, new CaptureException("Failed to submit capture request", th));
                ThreadChecks.checkMainThread();
                router.edge.errorConsumer.accept(error);
            }
            // When the holder is already completed the whole failure is ignored, including this
            // tracker notification.
            this.owner.requestTracker.onRequestFinished();
        }
    }
}
