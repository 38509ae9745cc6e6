// The rename dialog's click action: kind 1 is its rename button.
package com.applovin.impl

import android.view.View
import app.dialog.RenameDialog

class RenameClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The target must be a RenameDialog; any other object makes the cast throw ClassCastException.
     */
    override fun onClick(v: View) {
        (target as RenameDialog).rename()
    }
}
