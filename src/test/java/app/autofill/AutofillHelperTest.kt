/*
 * Checks what AutofillHelper reports to the platform autofill service through a Robolectric shadow
 * that records each notification as a string. Each test drives the helper with built nodes and
 * compares the recorded list, in order, with the expected calls. The helper shares the recording
 * manager, a bounds store that the tests fill per id, and a fresh compose view.
 */
package app.autofill

import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import androidx.compose.ui.platform.AndroidComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAutofillManager

/** Records what the platform autofill service is told. */
@Implements(AutofillManager::class)
class RecordingAutofillManager : ShadowAutofillManager() {
    /**
     * Entries are plain strings, so a test can compare the whole sequence with one list equality.
     */
    val calls = mutableListOf<String>()

    @Implementation
    fun notifyViewEntered(view: View, virtualId: Int, bounds: Rect) { calls += "entered $virtualId ${bounds.toShortString()}" }

    @Implementation
    fun notifyViewExited(view: View, virtualId: Int) { calls += "exited $virtualId" }

    @Implementation
    fun notifyValueChanged(view: View, virtualId: Int, value: AutofillValue) { calls += "value $virtualId ${value.textValue}" }

    @Implementation
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) { calls += "visible $virtualId $isVisible" }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [RecordingAutofillManager::class])
class AutofillHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(AutofillManager::class.java)
    /**
     * The getter extracts the shadow on every read, so it always shows the shadow behind the
     * current manager.
     */
    private val calls get() = Shadow.extract<RecordingAutofillManager>(manager).calls
    private val rects = j1.b_2()
    private val helper = AutofillHelper(PlatformAutofill(manager), i1.y_2(b1.z_2(0)), AndroidComposeView(context), rects, "tag")

    /**
     * Sets each given key-value pair on a fresh semantics object attached to a node with this id.
     */
    private fun node(id: Int, vararg props: Pair<Any, Any>) =
        b1.z_2(id).apply { semantics = i1.o_2().apply { props.forEach { b.set(it.first, it.second) } } }

    @Test
    fun focusMovesReportExitAndEntryWithTheNodeBounds() {
        val field = node(5, i1.n_2.g to Unit)
        // The bounds for id 5 are left 10, top 20, right 110 and bottom 60, which toShortString
        // prints as [10,20][110,60].
        rects.a.set(5, 10, 20, 110, 60)
        helper.a(I0.z_2(node(3, i1.n_2.g to Unit)), I0.A_2(field))
        // Node 7 lacks the property that the first two nodes carry, so this call adds nothing to
        // the list.
        helper.a(null, I0.A_2(node(7)))
        assertEquals(listOf("exited 3", "entered 5 [10,20][110,60]"), calls)
    }

    @Test
    fun textChangesReachTheServiceAndContentTypeIsTracked() {
        val old = node(4, i1.A_2.A to l1.b_2("ann", null)).h()
        helper.b(node(4, i1.A_2.A to l1.b_2("anna", null), i1.A_2.q to AutofillDataType.Text, i1.A_2.p to "name"), old)
        helper.b(node(4), old)
        helper.b(node(4, i1.A_2.A to l1.b_2("x", null)), null)
        // Changing ann to anna reports the new value; removing the text reports the node hidden;
        // new text with no old snapshot reports it shown again.
        assertEquals(listOf("value 4 anna", "visible 4 false", "visible 4 true"), calls)
        assertTrue(helper.autofillIds.a(4))
    }
}
