/*
 * Casts the target to ActionDialog; onConfirm runs before dismiss, and with a null callback the
 * dialog is still dismissed.
 */
package app.support2

import app.dialog.ActionDialog

/** A dialog button's action (kind 2: the action dialog's confirm): tells the callback, then closes. */
class ClickAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val dialog = target as ActionDialog
        dialog.callback?.onConfirm()
        dialog.dismiss()
    }
}
