/*
 * Checks two size resolvers and two key types. A laid-out view gives its width and height less
 * padding, a wrap-content dimension gives Original, and a fixed resolver returns the size it was
 * given. CacheKey subclasses compare, hash and print by their cacheKey text alone, and LocaleKey
 * compares by locale.
 */
package app.sizing

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.cache.CacheKey
import app.locale.LocaleKey
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SizingTest {
    @Test
    fun viewResolverGivesTheLaidOutSizeLessPadding() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setPadding(5, 10, 15, 20)
        // Width 200 minus padding 5 and 15 gives 180; height 100 minus 10 and 20 gives 70.
        view.layout(0, 0, 200, 100)
        val size = RealViewSizeResolver(view).getSize()
        assertEquals(Size(Dimension.Pixels(180), Dimension.Pixels(70)), size)
    }

    @Test
    fun wrapContentAsksForTheOriginalSize() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        // The view is never laid out, so the size comes from the layout params: the wrap-content
        // width becomes Original and the fixed 40 stays 40 pixels.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 40)
        assertEquals(Size(Dimension.Original, Dimension.Pixels(40)), RealViewSizeResolver(view).getSize())
        assertEquals(Size.ORIGINAL, RealSizeResolver(Size.ORIGINAL).getSize())
    }

    @Test
    fun keysCompareByTheirText() {
        class Key(override val cacheKey: String, override val payload: Any?) : CacheKey()
        // The payloads 1 and 2 differ, yet the keys are equal, so the payload plays no part in
        // equality.
        assertEquals(Key("a", 1), Key("a", 2))
        assertEquals(Key("a", 1).hashCode(), Key("a", 2).hashCode())
        assertNotEquals(Key("a", 1), Key("b", 1))
        assertEquals("CacheKey(cacheKey=a)", Key("a", null).toString())
        assertEquals(LocaleKey(Locale("en", "US")), LocaleKey(Locale.forLanguageTag("en-US")))
        assertNotEquals(LocaleKey(Locale.US), LocaleKey(Locale.UK))
        assertEquals("en-US", LocaleKey(Locale.US).toString())
    }
}
