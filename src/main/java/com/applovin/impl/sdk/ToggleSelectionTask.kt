// Run after a row's PDF loaded: kind 1 closes the loader and toggles the row's selection tick.
package com.applovin.impl.sdk

import android.widget.ImageView
import app.adapter.DocumentsAdapter
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import com.welmelor.viewer.R

class ToggleSelectionTask(
    private val kind: Int,
    private val holder: DocumentsAdapter.ViewHolder,
    private val item: FileModel,
    private val adapter: DocumentsAdapter
) : Runnable {
    override fun run() {
        // The loader is dismissed before the tick changes.
        LoadingDialogHelper.dismiss()
        // Flips the flag: false becomes true, so the select drawable is shown, and a second run
        // brings back deselect.
        item.selected = !item.selected
        // Looks up the tick in the held row view on every run.
        holder.view.findViewById<ImageView>(R.id.select_img)
            .setImageResource(if (item.selected) R.drawable.select else R.drawable.deselect)
    }
}
