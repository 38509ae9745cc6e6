// The app's own task under an obfuscated name in the AppLovin package (J1_2), run after the All tab
// loaded a PDF: kind 1 closes the loader and opens it.
package com.applovin.impl

import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.dispatch4.ActionRunnable
import app.documents.fragments.AllDocsFragment
import app.files.FileModel

class J1_2(
    private val kind: Int,
    private val fragment: AllDocsFragment,
    private val activity: FragmentActivity,
    private val item: FileModel
) : Runnable {
    override fun run() {
        LoadingDialogHelper.dismiss()
        ActionRunnable(9, activity, item).run()
    }
}
