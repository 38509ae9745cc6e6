package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile

/**
 * Deletes the file, then removes that entry from allFiles. The position must index allFiles.
 */
class FileDeleteListener(
    private val fragment: XlsListFragment, private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        deleteFile(fragment.requireContext(), fragment.allFiles[position].path ?: "")
        fragment.allFiles.removeAt(position)
        fragment.adapter?.setItems(fragment.allFiles)
        dialog.dismiss()
    }
}
