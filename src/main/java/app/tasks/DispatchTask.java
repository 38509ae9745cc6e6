/*
 * Like CallbackTask, runs one action picked by an integer kind on a target and an argument, each
 * cast to the type that kind expects. Kind 0 installs a new pending completer on a
 * CameraControlState, fails the previous one, and submits the camera request at once when the
 * state is active. The other kinds register a listener, run a runnable and then release a
 * resource, resolve a deferred value once, run a runnable into a result holder, or forward to
 * library types. By default the request goes to a semaphore segment.
 */
package app.tasks;

import capture.CameraSession;
import app.capture.CompleterAdapter;
import app.compat.Request;
import app.components.DeferredValue;
import app.concurrent.SemaphoreSegments;
import app.core.CameraControlException;
import app.core2.Listener;
import app.core2.ListenerHolder;
import app.deferred.Resolver;
import app.deferred.Result;
import app.dispatch3.NativeSegmentHolder;
import app.futures.CompleterHolder;
import app.futures.ResultHolder;
import kotlin.Unit;
import app.platform.Callback;
import app.resources.Releasable;
import app.work.Wrapper;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.Map;

import yads.at1;
import yads.cl;
import yads.ok0;
import yads.pk0;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CompleterHolder.Completer completer = ((CompleterHolder.Completer)arg);
                CameraControlState state = ((CameraControlState)target);
                // started is set first so that, while inactive, ActiveStateTask submits the
                // request once the state becomes active; when already active it is cleared again
                // after submitting below.
                state.started = true;
                CameraControlException exception = new CameraControlException.Cancelled("Camera2CameraControl was updated with new options.");
                // Only one completer is pending at a time: the earlier caller gets a cancellation
                // before the new completer takes its place.
                if (state.pendingCompleter != null) {
                    state.pendingCompleter.setException(exception);
                    state.pendingCompleter = null;
                }
                state.pendingCompleter = completer;
                if (state.active) {
                    CameraSession control = state.camera;
                    control.getClass();
                    NativeSegmentHolder.toListenable(CompleterHolder.create(new CompleterAdapter(control, 5)))
                            .addListener(new CallbackTask(state, 0), state.executor);
                    state.started = false;
                }
                break;
            case 1:
                ((ListenerHolder)target).listeners.add((Listener)arg);
                break;
            case 2:
                at1.a((at1)(target), (Map)(arg));
                break;
            case 3:
                ((cl)target).d((Exception)(arg));
                break;
            case 4:
                ((ok0)target).d((pk0)arg);
                break;
            case 5:
                Runnable runnable = (Runnable)target;
                Releasable releasable = (Releasable)arg;
                // The finally releases the resource even when the runnable throws, and the
                // exception still propagates to the caller.
                try {
                    runnable.run();
                } finally {
                    releasable.release();
                }
                break;
            case 6:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2)target, (AppLovinNativeAdImpl)arg);
                break;
            case 7:
                com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2)target, (Callback)arg);
                break;
            case 8:
                DeferredValue deferred = (DeferredValue)target;
                Result provided = (Result)arg;
                // A second provide fails before the lock is taken. The handler is read and
                // cleared, and the delegate set, together under the lock. The handler is then
                // called outside the lock with the provided result.
                if (deferred.delegate != DeferredValue.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Resolver.Handler handler;
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provided;
                }
                handler.handle(provided);
                break;
            case 9:
                runAndComplete((Runnable)target, (Wrapper.Action)arg);
                break;
            default:
                ((SemaphoreSegments)target).handle((Request)arg, Unit.INSTANCE);

        }
    }

    /**
     * Reports to the action's owner a null result on a normal return, or the caught Exception;
     * Errors are not caught and propagate.
     */
    private static void runAndComplete(Runnable runnable, Wrapper.Action action) {
        ResultHolder owner = action.owner;

        try {
            runnable.run();
            owner.setResult(null);
        } catch (Exception e) {
            owner.setException(e);
        }
    }
}
