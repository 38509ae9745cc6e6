/*
 * Pushes a finished PdfFileScanner result into the saved-files fragment. With files, it reverses
 * the list, builds a new DocumentsAdapter on it and attaches that to rv_showSavedFiles. With none,
 * it shows the no_files_layout panel. It touches views, so it must run on the main thread, which
 * onScanCompleted arranges.
 */
package app.files

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.adapter.DocumentsAdapter
import app.documents.fragments.FileItemClickListener
import com.welmelor.viewer.R
import java.util.Collections

class InAppFilesUpdateJob(private val state: PdfFileScanner) {

    fun update() {
        val f = state.listener.fragment
        val view = state.listener.view
        if (state.fileList.isNotEmpty()) {
            f.files.clear()
            // From here the fragment and the scanner share one list object, so the reverse below
            // also reorders state.fileList passed to the click listener.
            f.files = state.fileList
            Collections.reverse(f.files)

            // If the fragment has no activity, the adapter becomes null and the list is left
            // empty.
            f.adapter = f.activity?.let{
                DocumentsAdapter(
                    it,
                    f.files,
                    FileItemClickListener(f, it, state.fileList),
                    f.selectedFiles
                )
            }

            val recyclerView: RecyclerView = view.findViewById(R.id.rv_showSavedFiles)
            recyclerView.adapter = f.adapter
            recyclerView.adapter?.notifyDataSetChanged()
        } else {
            view.findViewById<View>(R.id.no_files_layout).show()
        }
    }


}
