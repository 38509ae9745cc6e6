/*
 * Dismiss-only button handler with no stored state.
 */
package app.documents.fragments

import android.content.DialogInterface

/** Negative button of a confirm dialog: closes it. */
class CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
