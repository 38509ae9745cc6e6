/*
 * Checks that AutoLineHeightTextView takes its line height from a text appearance, whether the
 * height is given directly or through a theme attribute resolved in the wrapped theme, and that it
 * keeps the current height when the appearance sets none. @Config runs the tests with the plain
 * Application, so the app's own Application class is not started.
 */
package ui.textstyle

import android.view.ContextThemeWrapper
import com.google.android.material.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoLineHeightTextViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeight)

    @Test
    fun textAppearanceLineHeightIsApplied() {
        val view = AutoLineHeightTextView(context, null, 0)
        view.setTextAppearance(context, R.style.TestStyleWithLineHeight)
        assertEquals(200, view.lineHeight)
    }

    @Test
    fun themeAttributeReferenceIsFollowed() {
        val view = AutoLineHeightTextView(context, null, 0)
        view.setTextAppearance(context, R.style.TestStyleWithThemeLineHeightAttribute)
        assertEquals(200, view.lineHeight)
    }

    @Test
    fun appearanceWithoutLineHeightLeavesItAlone() {
        val view = AutoLineHeightTextView(context, null, 0)
        // 77 is set first so that an appearance without a line height can be seen to leave it
        // unchanged.
        view.setLineHeight(77)
        view.setTextAppearance(context, R.style.TestStyleWithoutLineHeight)
        assertEquals(77, view.lineHeight)
    }
}
