/*
 * getSize first tries currentSize, which reads both sides through dimension. If either side is
 * still unknown, it suspends and registers a pre-draw listener that retries on each pass and
 * resumes once, with the first complete Size. The listener is removed after resuming or on
 * cancellation, through removeListener.
 */
package app.sizing

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that measures [view]: its laid-out size, else its layout params, waiting for
 * the next pre-draw pass until both sides are known. [subtractPadding] takes the padding off.
 */
interface ViewSizeResolver<T : View> : SizeResolver {
    val view: T

    val subtractPadding: Boolean

    override suspend fun getSize(): Size {
        currentSize()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                // Guards against resuming twice if another pre-draw pass arrives before the
                // removal takes effect.
                private var resumed = false
                override fun onPreDraw(): Boolean {
                    val size = currentSize()
                    if (size != null && !resumed) {
                        resumed = true
                        removeListener(observer, this)
                        continuation.resume(size)
                    }
                    // Returning true lets every draw proceed, so waiting for a size never blocks
                    // rendering.
                    return true
                }
            }
            observer.addOnPreDrawListener(listener)
            continuation.invokeOnCancellation { removeListener(observer, listener) }
        }
    }

    private fun currentSize(): Size? {
        // With no layout params, -1 is used; it is not WRAP_CONTENT, so the laid-out width
        // decides.
        val width = dimension(view.layoutParams?.width ?: -1, view.width,
            if (subtractPadding) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = dimension(view.layoutParams?.height ?: -1, view.height,
            if (subtractPadding) view.paddingTop + view.paddingBottom else 0) ?: return null
        return Size(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        // WRAP_CONTENT asks for the image's own size.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Original
        }
        // E.g. a 300 px param with 20 px of padding gives Pixels(280); MATCH_PARENT (-1) goes
        // negative here and falls through to the view's size.
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) {
            return Dimension.Pixels(insetParamSize)
        }
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) {
            return Dimension.Pixels(insetViewSize)
        }
        // Null means this side is not known yet, e.g. a width of 0 before layout, so getSize keeps
        // waiting.
        return null
    }

    private fun removeListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // A dead observer can no longer be changed, so the listener is removed from the view's
        // current observer instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
