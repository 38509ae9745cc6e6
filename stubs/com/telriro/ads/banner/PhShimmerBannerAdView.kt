// Stand-in for the premium-helper SDK's banner ad view: a plain FrameLayout. No ad service is
// reached, so it loads no banner and shows nothing.
package com.telriro.ads.banner

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import ads.banner.LoadAdViewInfoContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The banner is asked for once the view is shown. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        f(Continuation(EmptyCoroutineContext) {})
    }

    /**
     * loadAdViewInfo (state kept in LoadAdViewInfoContinuation): the request is answered later on
     * the main thread, with no ad; the failed load is reported (Ad_load_error) and the result is null.
     */
    fun f(completion: Continuation<Any?>): Any? {
        val state = (completion as? LoadAdViewInfoContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.also { it.label -= Int.MIN_VALUE } ?: LoadAdViewInfoContinuation(this, completion)
        if (state.label == 0) {
            state.`L$0` = this
            state.label = 1
            post { (state as Continuation<Any?>).resumeWith(Result.success(null)) }
            return COROUTINE_SUSPENDED
        }
        app.ui.viewer.LazyBinder(Bundle(), 4).invoke()
        return null
    }
}
