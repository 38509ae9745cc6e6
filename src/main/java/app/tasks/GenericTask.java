/*
 * Another kind-switched Runnable over a target and argument, covering camera, transport, UI and
 * library callbacks. Kind 9 forces a telemetry transport to send and then counts down a latch.
 * Kinds 8 and 7 show an error or a summary response. Kind 6 swaps a progress view for content once
 * a list has items. Kind 0 repeats DispatchTask's completer handoff. The default forwards a camera
 * device closure to a delegate.
 */
package app.tasks;

import Cf.z_2;

import app.transport.runtime.Event;
import app.transport.runtime.TransportImpl;
import app.transport.runtime.TransportRuntime;

import app.futures.CompleterHolder;

import app.capture.CompleterAdapter;
import app.core.CameraControlException;
import app.dispatch3.NativeSegmentHolder;
import app.documents.fragments.DocumentListState;

import capture.CameraSession;

import app.callbacks.CameraCallbacks;

import app.views.SummaryViews;

import app.telemetry.TelemetryTask;

import app.transport.Holder;
import app.transport.Priority;

import app.payload.Payload;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.w1_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.welmelor.viewer.ui.AiPdfSummary;
import com.welmelor.viewer.ui.ReorderScreen;

import java.util.concurrent.CountDownLatch;

import yads.g9_2;
import yads.ok0;
import yads.pk0;
import yads.tc1;
import yads.v02;
import yads.w02;

/**
 * Same dispatch pattern as DispatchTask.
 */
public final class GenericTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public GenericTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                TelemetryTask task = (TelemetryTask) target;
                task.getClass();

                // Any Exception from building or scheduling the event is swallowed so the
                // countDown below still runs and a thread waiting on the latch is released.
                try {
                    Holder<Payload> transport = task.transport;

                    // Only a TransportImpl can be forced through the runtime scheduler. Anything
                    // else is logged at WARN when that tag is loggable.
                    if (transport instanceof TransportImpl) {
                        // The event is built at Priority.HIGHEST and handed to the runtime's
                        // scheduler with the argument 1.
                        Event event = ((TransportImpl<Payload>) transport).factory.create(Priority.HIGHEST);
                        TransportRuntime.getInstance().scheduler.schedule(event, 1);
                    } else {
                        // The formatted message is built only after isLoggable passes, so no
                        // formatting happens when WARN is disabled for the tag.
                        String tag = "TRuntime.".concat("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }

                } catch (Exception e) {
                }

                ((CountDownLatch) arg).countDown();
                break;

            case 8:
                Context context = ((ReorderScreen) target).getApplicationContext();
                Exception e = (Exception) arg;
                // getMessage may be null; string concatenation then shows it as "null" in both the
                // toast and the log line.
                Toast.makeText(context, "Error->" + e.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("###ERROR", e.getMessage() + e.getLocalizedMessage() + e.getCause());
                break;
            case 7:
                AiPdfSummary summary = (AiPdfSummary) target;
                // The exit dialog is dismissed only while the activity is not finishing, but the
                // response is handled in either case.
                if (!summary.isFinishing()) {
                    summary.getExitDialog().dismiss();
                }
                summary.handleSummaryResponse((z_2) arg);
                break;
            case 6:
                DocumentListState listState = ((DocumentListState) target);
                // With an empty list the progress view stays visible and the content hidden; this
                // case never reverses the swap.
                if (!listState.items.isEmpty()) {
                    SummaryViews views = ((SummaryViews) arg);
                    views.progress.setVisibility(View.GONE);
                    views.content.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                w1_2.d((com.applovin.impl.adview.g_2) target, (Runnable) arg);
                break;
            case 4:
                com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) arg;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) target;
                AppLovinAdServiceImpl.e(listener, ad);
                break;
            case 3:
                v02.a((v02) target, (w02) arg);
                break;
            case 2:
                tc1.b((tc1) target, (g9_2) arg);
                break;
            case 1:
                ((ok0) target).a((pk0) arg);
                break;
            case 0:
                // Same sequence as DispatchTask kind 0: mark started, fail and replace any pending
                // completer, then submit at once and clear started if the state is active.
                CompleterHolder.Completer pending = (CompleterHolder.Completer) arg;
                CameraControlState controlState = (CameraControlState) target;
                controlState.started = true;
                CameraControlException cancelled = new CameraControlException.Cancelled("Camera2CameraControl was updated with new options.");
                if (controlState.pendingCompleter != null) {
                    controlState.pendingCompleter.setException(cancelled);
                    controlState.pendingCompleter = null;
                }
                controlState.pendingCompleter = pending;
                if (controlState.active) {
                    CameraSession control = controlState.camera;
                    control.getClass();
                    NativeSegmentHolder.toListenable(CompleterHolder.create(new CompleterAdapter(control, 5)))
                            .addListener(new CallbackTask(controlState, 0), controlState.executor);
                    controlState.started = false;
                }
                break;
            default:
                ((CameraCallbacks.StateHolder) target).delegate.onClosed((CameraDevice) arg);
                break;
        }
    }
}
