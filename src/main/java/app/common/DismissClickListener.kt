/*
 * Dialog button handler that only dismisses; both kind and which are ignored.
 */
package app.common

import android.content.DialogInterface

/** Negative button of a confirm dialog: closes it. */
class DismissClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
