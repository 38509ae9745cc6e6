/*
 * Connects Compose semantics nodes to the Android platform autofill manager for one
 * AndroidComposeView. When the tracked node changes, a() reports that the previous node was
 * exited. For the new node, it asks the rect manager for bounds, and ViewEnteredCallback reports
 * entry once those bounds arrive. When a node's semantics change, b() compares old and new text to
 * report visibility or value changes, and keeps autofillIds in step with whether the node carries
 * the i1.A_2.p property. Construction must find an autofill id on the view, otherwise it throws.
 */
package app.autofill

import I0.A_2
import I0.z_2
import Y.C_2
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.platform.AndroidComposeView
import i1.y_2

class AutofillHelper(
    val platformAutofillManager: PlatformAutofill,
    val semanticsOwner: y_2,
    val view: AndroidComposeView,
    val rectManager: j1.b_2,
    val tag: String,

    ) : AutofillController(), i1.r_2, I0.k_2 {

    var dirty = false
    /**
     * Autofill id of the host view, read once in init.
     */
    val id: AutofillId
    val autofillIds: C_2

    init {
        // Set before the id is read so the platform includes this view in autofill.
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        // Throws the Gc.h_2 built by MultiAdapter.createWithCheck when the view has no autofill
        // id.
        id = view.autofillId ?: throw MultiAdapter.createWithCheck("Required value was null.")
        autofillIds = C_2(null)
    }

    override fun a(previous: z_2?, current: A_2?) {
        if (previous != null) {
            val info = b1.k_2.f(previous)
            if (info != null) {
                val config = info.h()
                // Only nodes whose config holds i1.n_2.g are reported; other nodes produce no exit
                // or entry call.
                if (config != null && config.b.a(i1.n_2.g)) {
                    val nodeId: Int = info.c
                    platformAutofillManager.autofillManager.notifyViewExited(view, nodeId)
                }
            }
        }
        if (current != null) {
            val info = b1.k_2.f(current)
            if (info != null) {
                val config = info.h()
                if (config != null && config.b.a(i1.n_2.g)) {
                    val nodeId: Int = info.c
                    // Entry is not sent here: the rect manager supplies the node's bounds later
                    // through ViewEnteredCallback, which then calls notifyViewEntered.
                    rectManager.a.b(nodeId, ViewEnteredCallback(this, nodeId))
                }
            }
        }
    }

    // Reports text and content-type changes of a semantics node to the platform autofill service
    override fun b(z: b1.z_2, o: i1.o_2?) {
        val oldNode: i1.o_2? = o
        val newNode: i1.o_2? = z.h()
        val nodeId: Int = z.c

        val oldText = if (oldNode != null) i1.p_2.a(oldNode, i1.A_2.A)?.c else null
        val newText = if (newNode != null) i1.p_2.a(newNode, i1.A_2.A)?.c else null

        // Compares references with !==, so a new text object with equal content still counts as a
        // change.
        if (oldText !== newText) {
            // Null to text reports visible, text to null reports hidden, and text to text reports
            // a value change.
            if (oldText == null) {
                platformAutofillManager.notifyVisibilityChanged(view, nodeId, true)
            } else if (newText == null) {
                platformAutofillManager.notifyVisibilityChanged(view, nodeId, false)
            } else {
                // newNode!! cannot fail here because newText is non-null only when newNode is
                // non-null; the value is sent only for the Text data type.
                if (i1.p_2.a(newNode!!, i1.A_2.q) == AutofillDataType.Text) {
                    val value = AutofillValue.forText(newText.toString())
                    platformAutofillManager.autofillManager.notifyValueChanged(view, nodeId, value)
                }
            }
        }

        val had =
            if (oldNode != null) oldNode.b.a(i1.A_2.p) else false
        val has = if (newNode != null) newNode.b.a(i1.A_2.p) else false

        // Membership changes only on a transition: a node gaining the property is added, and a
        // node losing it is removed.
        if (had != has) {
            if (has) {
                autofillIds.b(nodeId)
            } else {
                autofillIds.e(nodeId)
            }
        }
    }
}
