/*
 * Key listener for the file-info dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Back closes the file-info dialog. */
class FileInfoKeyListener(private val dialog: FileInfoDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the back release is consumed. The back press itself returns false and reaches the
        // dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
