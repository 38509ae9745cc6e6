/*
 * Runnable that holds a kind and three untyped values; when run, it casts them to the types that
 * kind expects and makes one call. Kinds 0 and 2 to 5 forward to library routines, and kind 1 goes
 * through endTransition. Any other kind, including negatives, reaches the t2_2.E call with a
 * listener, a string and an ad.
 */
package app.dispatch4

import android.app.Activity
import android.view.View

import androidx.fragment.app.g_2

import com.applovin.impl.c3_2
import com.applovin.impl.f1_2
import com.applovin.impl.l8_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.network.e_2
import com.applovin.impl.t2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinPostbackListener

import s.o_2

import yads.cl
import yads.mx0
import yads.va0

class CallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as cl)
                .b(payload as mx0?, extra as va0?)

            // Kind 1 needs a non-null target and extra, since both are cast to non-null types. A
            // null payload view is passed through unchanged.
            1 -> endTransition(target as g_2, payload as View?, extra as g_2.a_2)

            2 -> f1_2.b(
                target as f1_2?,
                payload as com.applovin.impl.g1_2?,
                extra as o_2?
            )

            3 -> l8_2.a(
                target as l8_2?,
                payload as e_2?,
                extra as AppLovinPostbackListener?
            )

            4 -> MaxFullscreenAdImpl.b_2.c(
                target as MaxFullscreenAdImpl.b_2?,
                payload as c3_2?,
                extra as MaxAd?
            )

            5 -> com.applovin.impl.mediation.h_2.l(
                target as com.applovin.impl.mediation.h_2?,
                payload as MaxAdapterResponseParameters?,
                extra as Activity?
            )

            else -> t2_2.E(
                target as MaxAdReviewListener?,
                payload as String?,
                extra as MaxAd?
            )
        }
    }

    /**
     * Ends the pending transition of the payload view on the target's a container first. Only then
     * does it invoke extra's a, so that callback runs after the container has finished with the
     * view.
     */
    private fun endTransition(
        target: g_2,
        payload: View?,
        extra: g_2.a_2
    ) {
        target.a.endViewTransition(payload)
        extra.a()
    }
}
