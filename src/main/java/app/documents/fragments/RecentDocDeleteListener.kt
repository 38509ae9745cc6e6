package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile as deleteDocumentFile

/**
 * Deletes the file at the given position of the shown list from disk, then from allFiles.
 */
class RecentDocDeleteListener(private val fragment: AllDocsFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        // position indexes the list shown: the search results while the box has text.
        val list = if (fragment.searchInput?.text.toString().isEmpty()) fragment.allFiles else fragment.filteredFiles
        // A null path is passed on as an empty string.
        context.deleteDocumentFile(list[position].path ?: "")
        fragment.allFiles.remove(list.removeAt(position))
        // The adapter gets the whole list again instead of a single removal notice.
        fragment.adapter?.setItems(list)
        dialog.dismiss()
    }
}
