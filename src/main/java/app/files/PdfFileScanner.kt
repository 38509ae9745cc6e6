/*
 * Walks a directory tree depth-first and adds a FileModel to fileList for each file whose name
 * ends in ".pdf", in any letter case. onScanCompleted then hands the result to InAppFilesUpdateJob
 * on the UI thread. fileList, activity and listener are lateinit and must be set first, or access
 * throws UninitializedPropertyAccessException. Matches are appended and fileList is never cleared
 * here, so a second scan adds to the first.
 */
package app.files

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.documents.fragments.SavedFilesFragment
import com.welmelor.viewer.R
import java.io.File
import java.util.ArrayList

class PdfFileScanner {
    lateinit var fileList: ArrayList<FileModel>
    lateinit var activity: FragmentActivity
    lateinit var listener: SavedFilesFragment.ScanCallback

    fun scanDirectory(dir: File) {
        // listFiles returns null for an unreadable path or a non-directory, and such entries are
        // skipped.
        val fileArray = dir.listFiles()
        if (fileArray != null) {
            for (i in fileArray.indices) {
                if (fileArray[i].isDirectory) {
                    scanDirectory(fileArray[i])
                } else {
                    if (fileArray[i].name.endsWith(".pdf") || fileArray[i].name.endsWith(".PDF", ignoreCase = true)) {
                        val length = fileArray[i].length()
                        // length is never null, so formatFileSize always returns text and a model
                        // is always built; the type is left as an empty string.
                        val fileModel = formatFileSize(activity, length)?.let {
                            FileModel(
                                R.drawable.pdf_thumbnail,
                                fileArray[i].name,
                                fileArray[i].path,
                                it,
                                ""
                            )
                        }
                        Log.e("Files_", fileArray[i].path)
                        if (fileModel != null) {
                            fileList.add(fileModel)
                        }
                    }
                }
            }
        }
    }

    /** The scan is done: the list (or the empty panel) is shown on the main thread. */
    fun onScanCompleted() {
        activity.runOnUiThread { InAppFilesUpdateJob(this).update() }
    }

}
