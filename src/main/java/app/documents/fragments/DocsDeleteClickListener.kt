/*
 * Deletes the document at a list position from storage, removes it from the fragment's allDocs,
 * tells the adapter, then closes the dialog.
 */
package app.documents.fragments

import android.content.DialogInterface
import app.files.deleteFile as deleteDocumentFile

class DocsDeleteClickListener(private val fragment: DocsFragment, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        val docs = fragment.allDocs
        context.deleteDocumentFile(docs[position].path ?: "")
        fragment.allDocs.removeAt(position)
        fragment.adapter?.notifyItemRemoved(position)
        // With 5 items and position 2, 4 remain and rows 2 and 3 are rebound to their shifted
        // positions.
        fragment.adapter?.notifyItemRangeChanged(position, fragment.allDocs.size - position)
        dialog.dismiss()
    }
}
