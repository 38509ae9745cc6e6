/*
 * Confirms a deletion: deletes the file from storage, removes the entry at position from the given
 * list, hands that list to the fragment's adapter and refreshes it, then closes the dialog.
 */
package app.documents.fragments

import android.content.DialogInterface
import app.files.FileModel
import app.files.deleteFile

class DeleteFileClickListener(
    private val fragment: SavedFilesFragment,
    private val file: FileModel,
    private val files: ArrayList<FileModel>,
    private val position: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        deleteFile(fragment.requireContext(), file.path)
        files.removeAt(position)
        fragment.adapter?.apply {
            setItems(files)
            notifyItemRemoved(position)
            notifyItemChanged(position)
            notifyDataSetChanged()
        }
        di.dismiss()
    }
}
