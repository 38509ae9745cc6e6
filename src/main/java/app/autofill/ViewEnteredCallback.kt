/*
 * A four-int callback that reports the owner's view node viewId as entered, with bounds Rect(left,
 * top, right, bottom), to the platform autofill manager.
 */
package app.autofill

import android.graphics.Rect
import kotlin.jvm.internal.Lambda

class ViewEnteredCallback(
    val owner: AutofillHelper,
    val viewId: Int,

    ) : Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        owner.platformAutofillManager.autofillManager.notifyViewEntered(owner.view, viewId, Rect(left, top, right, bottom))
    }
}
