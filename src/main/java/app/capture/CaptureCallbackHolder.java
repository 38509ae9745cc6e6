/*
 * Holds the state of one capture request: the request, its dispatcher, completed and cancelled
 * flags, and two futures. Building each future through CompleterHolder.create hands a completer to
 * the adapter's attachCompleter, which stores it in callbackCompleter or closeCompleter, and the
 * holder later completes those futures through the stored completers.
 */
package app.capture;

import app.checks.Checks;
import app.dispatch3.FutureChain;
import app.futures.CompleterHolder;
import app.util.ThreadChecks;

public final class CaptureCallbackHolder {
    public boolean completed = false;
    public final CompleterHolder.ResultFuture completionFuture;
    public boolean cancelled = false;
    public final PictureRequest request;
    public final RequestDispatcher dispatcher;
    public final CompleterHolder.ResultFuture requestFuture;
    public CompleterHolder.Completer<Void> callbackCompleter;
    public CompleterHolder.Completer<Void> closeCompleter;
    public FutureChain chain;

    public CaptureCallbackHolder(PictureRequest pictureRequest, RequestDispatcher requestDispatcher) {
        this.request = pictureRequest;
        this.dispatcher = requestDispatcher;
        this.completionFuture = CompleterHolder.create(new CompleterAdapter(this, 0));
        this.requestFuture = CompleterHolder.create(new CallbackAdapter(this, 0));
    }

    public final void markCancelled() {
        ThreadChecks.checkMainThread();
        // Only on the main thread; cancelling after completion, or a second time, changes nothing.
        if (!this.completed && !this.cancelled) {
            this.cancelled = true;
        }
    }

    public final void completeCallback() {
        // Throws if the request future is already done, so completing twice fails fast;
        // closeCompleter must already have been attached by the constructor's future.
        Checks.checkState("The callback can only complete once.", !this.requestFuture.future.isDone());
        this.closeCompleter.set(null);
    }
}
