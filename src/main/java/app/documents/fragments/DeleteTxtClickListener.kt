package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile

class DeleteTxtClickListener(
    private val fragment: TxtFragment,
    private val position: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // The position is resolved against allFiles at click time, so it must still be in range.
        deleteFile(fragment.requireContext(), fragment.allFiles[position].path ?: "")
        fragment.allFiles.removeAt(position)
        fragment.listAdapter?.setItems(fragment.allFiles)
        di.dismiss()
    }
}
