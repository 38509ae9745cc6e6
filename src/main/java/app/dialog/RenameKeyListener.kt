/*
 * Key listener for the rename dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Back closes the rename dialog, which is not cancelable otherwise. */
class RenameKeyListener(private val dialog: RenameDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // The dialog closes on release only; the press returns false and goes on to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
