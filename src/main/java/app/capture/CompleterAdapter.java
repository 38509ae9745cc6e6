/*
 * Like CallbackAdapter, wraps one target behind several callback interfaces and casts it per call.
 * Here kind drives both attachCompleter and invoke, so each instance must be created with the kind
 * that matches its target's type. evaluate ignores kind and computes the offset-free form of the
 * curve in CallbackAdapter.
 */
package app.capture;

import java.util.List;

import app.camera.SessionController;
import app.color.TransferFunction;
import app.color.TransferParams;
import app.core.ActionRunnable;
import app.futures.CompleterHolder;
import app.media.ListenerGroup;
import app.player.PlayerListener;

import yads.ce2;
import yads.me2;
import yads.mf1;
import yads.q20;
import yads.wn0;
import yads.zn0;

public final class CompleterAdapter implements CompleterHolder.CompleterCallback, TransferFunction, ListenerGroup.Event, mf1 {
    public final int kind;
    public final Object target;

    public CompleterAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // CompleterHolder.CompleterCallback
    public Object attachCompleter(CompleterHolder.Completer completer) {
        switch (this.kind) {
            // Kind 0 just stores the completer on the callback holder; any other kind treats the
            // target as a session controller and runs an action on its executor that receives the
            // inner completer, so that future completes asynchronously.
            case 0:
                ((CaptureCallbackHolder) this.target).callbackCompleter = completer;
                return "CaptureCompleteFuture";
            default:
                SessionController controller = (SessionController) this.target;
                controller.executor.execute(new ActionRunnable(9, controller, completer.completer));
                return "updateSessionConfigAsync";
        }
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        // Kinds 2 and 3 have their own branch; any other kind falls to the default call.
        switch (this.kind) {
            case 2:
                ((PlayerListener) obj).onCues((List) this.target);
                return;
            case 3:
                wn0.a((q20) this.target, (me2) obj);
                return;
            default:
                zn0.h((ce2) this.target, (me2) obj);
                return;
        }
    }

    @Override // TransferFunction
    public double evaluate(double d) {
        TransferParams params = (TransferParams) this.target;
        // Example with a=2, b=1, c=0, d=0.5, e=0.2: the threshold is 0.1, an input of 0.49 gives
        // sqrt(0.49) = 0.7, and 0.05 gives 0.05 / 0.5 = 0.1.
        double threshold = params.e * params.d;
        // Inverse of the parametric curve: power segment above the threshold, linear below it
        if (d >= threshold) {
            return (Math.pow(d, 1.0d / params.a) - params.c) / params.b;
        }
        return d / params.d;
    }
}
