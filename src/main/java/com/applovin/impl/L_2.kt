// The app's own click action under an obfuscated name in the AppLovin package (L_2): kind 1 is the
// rename dialog's rename button.
package com.applovin.impl

import android.view.View
import app.dialog.RenameDialog

class L_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as RenameDialog).rename()
    }
}
