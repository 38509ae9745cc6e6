/*
 * One object serving five callback interfaces. Each override casts target and payload to the types
 * it needs and forwards them, so the constructor arguments must match the interface the instance
 * is called through, or the cast throws ClassCastException. Only attachCompleter reads kind.
 */
package app.core

import C.t0_2
import C.w_2
import C.y_2
import android.os.SystemClock
import android.view.View
import com.applovin.impl.u0_2
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.welmelor.viewer.ui.CameraActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import yads.af_2
import yads.kb0
import yads.mf1
import yads.pa0
import yads.ye_2

/**
 * Callback shared by several listeners; [kind] picks what [attachCompleter] does.
 */
class MultiCallback(val kind: Int, val target: Any?, val payload: Any?) :
    B1.c_2.c_3<Any?>,
    Y1.s_2,
    mf1,
    u0_2.c_2,
    OnUserEarnedRewardListener {

    override fun invoke(p1: Any?) {
        val source = payload as pa0
        val event = p1 as af_2
        kb0.a(target as ye_2, source, event)
    }

    override fun d(
        ignored: View,
        p1: Y1.h0_2
    ): Y1.h0_2 {
        // The b field of the result pads the top of target, and the d field pads the bottom of
        // payload. Every other side keeps its current padding.
        val insets = p1.a.g(647)
        val topView = this.target as View
        topView.setPadding(
            topView.getPaddingLeft(),
            insets.b,
            topView.getPaddingRight(),
            topView.getPaddingBottom()
        )
        val view = this.payload as View
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            insets.d
        )
        return Y1.h0_2.b
    }

    override fun a(p1: u0_2.b_2?) {
        u0_2.e(target as u0_2, payload as u0_2.c_2, p1)
    }

    override fun attachCompleter(completer: B1.c_2.a_2<Any?>?): Any {
        if (kind == 0) {
            val cameraX = target as y_2
            // This is read before execute, so the task gets the time of the request rather than
            // the time the executor runs it.
            val startTime = SystemClock.elapsedRealtime()
            val activity = payload as CameraActivity
            val executor: Executor = cameraX.d
            executor.execute(w_2(1, startTime, completer, cameraX, activity, executor))
            return "CameraX initInternal"
        } else {
            val request = target as t0_2
            @Suppress("UNCHECKED_CAST")
            val atomicReference = payload as AtomicReference<Any?>
            // set replaces any completer already stored, so only the latest one stays reachable
            // through this reference.
            atomicReference.set(completer)
            // The request's hash code tells labels of different requests apart.
            return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
        }
    }

    override fun onUserEarnedReward(p1: RewardItem) {
        GoogleAdManagerMediationAdapter.a(target as GoogleAdManagerMediationAdapter, payload as String, p1)
    }

}
