/*
 * Offers the app.files hide and show as View extensions, plus a cancel listener that only
 * dismisses the dialog.
 */
package utils

import android.content.DialogInterface
import android.view.View
import app.files.hide as hideView
import app.files.show as showView

// The app.files view helpers in the extension form the scan screens call through utils.

@JvmName("hideExt")
fun View.hide() = hideView(this)

/**
 * Java code calls these as hideExt and showExt on this file's class.
 */
@JvmName("showExt")
fun View.show() = showView(this)

/** A cancelled dialog just closes; nothing else happens. */
class DialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
