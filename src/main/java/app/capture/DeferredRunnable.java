/*
 * A Runnable that holds one target object and a kind, and on run performs the action that kind
 * selects, casting the target to the type that branch expects. Kinds 0 to 11 each have a branch
 * and any other value uses the default, so the creator must pair each kind with a target of the
 * matching type. Nothing is kept between runs.
 */
package app.capture;

import android.os.Trace;

import androidx.lifecycle.m_2;

import com.applovin.impl.l5_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p3_2;

import io.appmetrica.analytics.impl.u1_2;

import app.camera.ProcessingSession;
import app.core.CameraLog;
import app.documents.fragments.AllDocsFragment;

import yads.jm;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                // Clearing the pending request first means issueNextRequest runs with no pending
                // request recorded.
                dispatcher.pendingRequest = null;
                dispatcher.issueNextRequest();
                return;
            case 1:
                jm.c((jm) this.target);
                return;
            case 2:
                androidx.lifecycle.D_2 lifecycleOwner = (androidx.lifecycle.D_2) this.target;
                int resumedCount = lifecycleOwner.c;
                androidx.lifecycle.u_2 registry = lifecycleOwner.g;
                // ON_PAUSE is dispatched when field c is zero, and sets d; ON_STOP then needs b to
                // be zero and d set, whether d was set now or on an earlier run, so a stop is
                // never dispatched before a pause.
                if (resumedCount == 0) {
                    lifecycleOwner.d = true;
                    registry.c(m_2.a_2.ON_PAUSE);
                }
                if (lifecycleOwner.b == 0 && lifecycleOwner.d) {
                    registry.c(m_2.a_2.ON_STOP);
                    lifecycleOwner.e = true;
                    return;
                }
                return;
            case 3:
                androidx.compose.ui.layout.m_2 layoutTask = (androidx.compose.ui.layout.m_2) this.target;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                // The finally block closes the trace section even if invoke throws, keeping begin
                // and end balanced on this thread.
                try {
                    layoutTask.invoke();
                } finally {
                    Trace.endSection();
                }
                return;
            case 4:
                l5_2.e((l5_2) this.target);
                return;
            case 5:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target);
                return;
            case 6:
                p3_2.d((p3_2) this.target);
                return;
            case 7:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 8:
                com.vungle.ads.internal.presenter.e_2.d((com.vungle.ads.internal.presenter.e_2) this.target);
                return;
            case 9:
                ((AllDocsFragment) this.target).fetchFiles();
                return;
            case 10:
                u1_2.a((Object[]) this.target);
                return;
            case 11:
                ProcessingSession session = (ProcessingSession) this.target;
                // The session id is logged before deInitSession, so the log line appears even if
                // that call fails.
                CameraLog.debug("ProcessingCaptureSession", "== deInitSession (id=" + session.sessionId + ")");
                session.processor.deInitSession();
                return;
            default:
                ((androidx.camera.core.e_2) this.target).f();
        }
    }
}
