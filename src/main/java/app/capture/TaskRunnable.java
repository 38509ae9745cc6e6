/*
 * Defers one of thirteen actions, chosen by kind (0 to 11 plus the default), to whoever runs it,
 * casting the stored target to the type that branch expects. Kinds must be paired with a matching
 * target when the runnable is built. Apart from kind 11, which changes the target's pending count,
 * each branch is a single forwarding call or hop.
 */
package app.capture;

import android.util.Log;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.evtavo.office.officereader.AppActivity;

import app.core2.PendingWork;
import app.executors.ExecutorProvider;
import app.messaging.IntentDispatcher;
import app.resources.SharedResource;

import yads.b43;
import yads.c43;
import yads.ek2;
import yads.i23;
import yads.tk2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RequestDispatcher) this.target).issueNextRequest();
                return;
            case 1:
                PendingWork work = (PendingWork) this.target;
                // Hops the pending work onto the main executor as a kind-2 ActionTask instead of
                // running it on the current thread.
                ExecutorProvider.mainExecutor().execute(new ActionTask(work, 2));
                return;
            case 2:
                IntentDispatcher.BindRequest request = (IntentDispatcher.BindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Used as a timeout: it completes the bind request's result with null, and
                // trySetResult does not throw if the result was already set.
                request.resultSource.trySetResult(null);
                return;
            case 3:
                ((DashMediaSource) this.target).y(false);
                return;
            case 4:
                b43.a((c43) this.target);
                return;
            case 5:
                ((ek2) this.target).e();
                return;
            case 6:
                ((i23) this.target).a();
                return;
            case 7:
                tk2.a((tk2) this.target);
                return;
            case 8:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 9:
                com.vungle.ads.internal.presenter.e_2.c((com.vungle.ads.internal.presenter.e_2) this.target);
                return;
            case 10:
                AppActivity.z((AppActivity) this.target);
                return;
            case 11:
                SharedResource resource = (SharedResource) this.target;
                // The new count is stored before any check, so an over-release leaves it negative.
                // From 1 it reaches 0 and the listener fires once; from 3 it reaches 2 and nothing
                // happens; from 0 it becomes -1 and an IllegalStateException with message "-1" is
                // thrown.
                int count = resource.pendingCount - 1;
                resource.pendingCount = count;
                // Notify once the count drops to zero; going below zero means an unbalanced release
                if (count <= 0) {
                    if (count >= 0) {
                        resource.releaseListener.onReleased();
                        return;
                    }
                    throw new IllegalStateException(String.valueOf(resource.pendingCount));
                }
                return;
            default:
                ((com.monetization.ads.exo.source.dash.i_2) this.target).h();
        }
    }
}
