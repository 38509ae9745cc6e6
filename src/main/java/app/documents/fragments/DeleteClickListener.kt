/*
 * Confirm-button handler that deletes one PowerPoint file and drops it from both lists.
 */
package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile

/** Deletes the PowerPoint row's file; position indexes the list the adapter shows. */
class DeleteClickListener(private val fragment: PptFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Without an adapter, allFiles is indexed directly.
        val list = fragment.adapter?.displayedItems ?: fragment.allFiles
        deleteFile(fragment.requireContext(), list[position].path)
        // The same item leaves both lists. When list is allFiles itself, the second remove finds
        // nothing.
        fragment.allFiles.remove(list.removeAt(position))
        fragment.adapter?.setItems(list)
        dialog.dismiss()
    }
}
