// Stands in for an obfuscated class the first commit names in the AppLovin package; the tree uses
// it as the app's own task after the All tab loaded a PDF: kind 1 closes the loader and opens it.
package com.applovin.impl

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.documents.fragments.AllDocsFragment
import app.files.FileModel
import com.welmelor.viewer.ui.ViewerScreen

class J1_2(
    private val kind: Int,
    private val fragment: AllDocsFragment,
    private val activity: FragmentActivity,
    private val item: FileModel
) : Runnable {
    override fun run() {
        LoadingDialogHelper.dismiss()
        val intent = Intent(activity, ViewerScreen::class.java)
        intent.putExtra("path", item.path)
        intent.putExtra("name", item.name)
        intent.putExtra("type", item.type)
        intent.putExtra("pdfFiles", item.path)
        intent.putExtra("FromApp", true)
        activity.startActivity(intent)
    }
}
