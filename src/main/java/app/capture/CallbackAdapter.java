/*
 * Wraps one target object behind many unrelated callback interfaces. Each interface method casts
 * the target to the type it expects and forwards the call, so the caller must register the adapter
 * only under the interface that matches the target it passed in; a mismatch shows up as a
 * ClassCastException when the callback fires, not at construction. The kind value is read only by
 * invoke, where it picks one of three forwarding calls; every other method ignores it.
 */
package app.capture;

import android.util.Log;

import androidx.camera.core.impl.d0_2;

import com.applovin.impl.h5_2;
import com.applovin.impl.s4;
import com.applovin.impl.w1_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.io.File;
import java.util.List;

import app.arch.Mapper;
import app.camera.CapturePipeline;
import app.camera.ZslController;
import app.color.TransferFunction;
import app.color.TransferParams;
import app.components.ComponentCreator;
import app.components.ComponentSource;
import app.components.QualifiedType;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.CameraLog;
import app.crash.QueuedReport;
import app.dispatch3.AsyncTransform;
import app.futures.CompleterHolder;
import app.logging.CrashLog;
import app.media.ListenerGroup;
import app.player.PlayerListener;
import app.player.VideoSize;

import yads.ce2;
import yads.me2;
import yads.mf1;
import yads.wn0;
import yads.zn0;

public final class CallbackAdapter implements CompleterHolder.CompleterCallback, TransferFunction, ListenerGroup.Event, ComponentCreator, mf1, Mapper, s4.b_2, OnSuccessListener, Continuation, AsyncTransform, d0_2.a_2 {
    public final int kind;
    /**
     * Held as Object and cast per method, so its real type depends on which interface this
     * instance is registered under.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.applovin.impl.s4.b_2
    public void a(boolean z, Object obj, Object obj2) {
        w1_2.g((w1_2) this.target, z, (Void) obj, (Void) obj2);
    }

    @Override // AsyncTransform
    public ListenableFuture apply(Object obj) {
        // The input value is ignored; the future returned is the torch-enable future of the task's
        // camera control.
        return ((CapturePipeline.TorchTask) this.target).cameraControl.torchControl.enableTorch(true);
    }

    @Override // Mapper
    public Object map(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.b_2) this.target, (h5_2) obj);
    }

    @Override // CompleterHolder.CompleterCallback
    public Object attachCompleter(CompleterHolder.Completer completer) {
        ((CaptureCallbackHolder) this.target).closeCompleter = completer;
        return "RequestCompleteFuture";
    }

    @Override // androidx.camera.core.impl.d0_2.a_2
    public void b(d0_2 reader) {
        ZslController controller = (ZslController) this.target;
        try {
            // A null image means no new frame is available and nothing is queued; an
            // IllegalStateException from acquiring is logged and the frame dropped rather than
            // propagated to the reader.
            androidx.camera.core.c_2 image = reader.a();
            if (image != null) {
                controller.imageBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            CameraLog.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override // ComponentCreator
    public Object create(ComponentSource source) {
        return RemoteConfigRegistrar.a((QualifiedType) this.target, source);
    }

    @Override // TransferFunction
    public double evaluate(double d) {
        TransferParams params = (TransferParams) this.target;
        // Example with a=2, b=1, c=0, d=0.5, e=0.2, f=0.1, g=0: the threshold is 0.1, an input of
        // 0.5 gives sqrt(0.4) ≈ 0.632, and 0.05 gives 0.05 / 0.5 = 0.1.
        double threshold = params.e * params.d;
        // Inverse of the parametric curve with offsets: power segment above the threshold, linear below it
        if (d >= threshold) {
            return (Math.pow(d - params.f, 1.0d / params.a) - params.c) / params.b;
        }
        return (d - params.g) / params.d;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) obj);
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        // Kinds 2 and 4 have their own branch; any other kind, 0 included, falls to the default
        // forwarding call.
        switch (this.kind) {
            case 2:
                ((PlayerListener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            case 4:
                wn0.a((List) this.target, (me2) obj);
                return;
            default:
                zn0.i((ce2) this.target, (me2) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // A successful enqueue returns TRUE even when the report file cannot be deleted, which is
        // only logged; a failed task returns FALSE after logging its exception.
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            CrashLog log = CrashLog.instance;
            log.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                log.debug("Deleted report file: " + reportFile.getPath());
            } else {
                log.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }
}
