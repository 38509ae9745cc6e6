// Stands in for an obfuscated class the first commit names in the AppLovin package; the tree uses
// it as the app's own click action: kind 1 is the rename dialog's rename button.
package com.applovin.impl

import android.view.View
import app.dialog.RenameDialog

class L_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as RenameDialog).rename()
    }
}
