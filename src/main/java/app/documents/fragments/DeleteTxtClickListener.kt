package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile

class DeleteTxtClickListener(
    private val fragment: TxtFragment,
    private val position: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // The position is resolved against allFiles at click time, so it must still be in range.
        // position indexes the list shown: the search results while the box has text.
        val list = if (fragment.searchInput?.text.toString().isEmpty()) fragment.allFiles else fragment.filteredFiles
        deleteFile(fragment.requireContext(), list[position].path ?: "")
        fragment.allFiles.remove(list.removeAt(position))
        fragment.listAdapter?.setItems(list)
        di.dismiss()
    }
}
