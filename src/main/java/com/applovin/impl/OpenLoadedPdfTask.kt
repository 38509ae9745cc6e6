// Run after the All tab loaded a PDF: kind 1 closes the loader and opens the file in the viewer.
package com.applovin.impl

import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.dispatch4.ActionRunnable
import app.documents.fragments.AllDocsFragment
import app.files.FileModel

class OpenLoadedPdfTask(
    private val kind: Int,
    private val fragment: AllDocsFragment,
    private val activity: FragmentActivity,
    private val item: FileModel
) : Runnable {
    override fun run() {
        // The loader is dismissed first, so it is gone before the viewer opens.
        LoadingDialogHelper.dismiss()
        // Opening is delegated to ActionRunnable kind 9, with the same activity and file.
        ActionRunnable(9, activity, item).run()
    }
}
