/*
 * Like the other kind-dispatching runnables, but carries a second argument alongside the target,
 * and each branch hands that argument to the target. The branch cast decides what types target and
 * argument must have for each kind, from 0 to 7 plus the default.
 */
package app.capture;

import android.os.Handler;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.t2_2;
import com.applovin.impl.w1_2;
import com.welmelor.viewer.ui.AiPdfSummary;

import app.audio.AudioEventDispatcher;
import app.audio.AudioOutput;
import app.audio.AudioRenderer;
import app.events.EventRunnable;
import retrofit2.Response;

import yads.cl;
import yads.j5_2;
import yads.l4_2;
import yads.ok0;
import yads.pa0;
import yads.pk0;
import yads.tk2;
import yads.v02;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RequestDispatcher) this.target).activeCallbacks.remove((CaptureCallbackHolder) this.argument);
                return;
            case 1:
                AudioOutput.TrackConfig trackConfig = (AudioOutput.TrackConfig) this.argument;
                AudioEventDispatcher eventDispatcher = ((AudioRenderer.SinkListener) this.target).outer.eventDispatcher;
                Handler handler = eventDispatcher.handler;
                // The event goes to the dispatcher's own handler; when that handler is null the
                // track config event is dropped without notice.
                if (handler != null) {
                    handler.post(new EventRunnable(1, eventDispatcher, trackConfig));
                    return;
                }
                return;
            case 2:
                ((cl) this.target).c((pa0) this.argument);
                return;
            case 3:
                ((ok0) this.target).b((pk0) this.argument);
                return;
            case 4:
                tk2.a((tk2) this.target, (j5_2) this.argument);
                return;
            case 5:
                v02.a((v02) this.target, (l4_2) this.argument);
                return;
            case 6:
                t2_2.i((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 7:
                w1_2.a((w1_2) this.target, (String) this.argument);
                return;
            default:
                AiPdfSummary aiPdfSummary = (AiPdfSummary) this.target;
                // The exit dialog is dismissed only while the activity is not finishing, but the
                // summary response is handled in both cases.
                if (!aiPdfSummary.isFinishing()) {
                    aiPdfSummary.getExitDialog().dismiss();
                }
                Response summaryResult = (Response) this.argument;
                AiPdfSummary.handleSummaryResponse(aiPdfSummary, summaryResult);
                return;
        }
    }
}
