// Stand-in for the premium-helper SDK's banner ad view: a plain FrameLayout. No ad service is
// reached, so it loads no banner and shows nothing.
package com.telriro.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** loadAdViewInfo: the banner's ad, null because no ad can be loaded. */
    suspend fun f(): Any? = null
}
