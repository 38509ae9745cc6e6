/*
 * Key listener for the exit-confirm dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Back key on the exit-confirm dialog: closes the dialog and stays in the app. */
class ConfirmKeyListener(private val dialog: ConfirmDialog) : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Other keys return false and get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
        }
        // Both back events are consumed, so the dialog's own back handling never runs; the dismiss
        // happens on release.
        return true
    }
}
