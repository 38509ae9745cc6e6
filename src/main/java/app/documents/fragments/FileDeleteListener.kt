package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile

/**
 * Deletes the file, then removes that entry from allFiles. The position indexes the list shown.
 */
class FileDeleteListener(
    private val fragment: XlsListFragment, private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // position indexes the list the adapter shows: the search results after a search.
        val list = fragment.adapter?.displayedItems ?: fragment.allFiles
        deleteFile(fragment.requireContext(), list[position].path ?: "")
        fragment.allFiles.remove(list.removeAt(position))
        fragment.adapter?.setItems(list)
        dialog.dismiss()
    }
}
