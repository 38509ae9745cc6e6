/*
 * Thin wrapper that forwards visibility changes of virtual autofill nodes to AutofillManager.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

/** The platform autofill service the helper reports virtual nodes of [View]s to. */
class PlatformAutofill(val autofillManager: AutofillManager) {
    fun notifyVisibilityChanged(view: View, semanticsId: Int, isVisible: Boolean) {
        // semanticsId serves as the virtual child id within view.
        autofillManager.notifyViewVisibilityChanged(view, semanticsId, isVisible)
    }
}
