package app.documents.fragments

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.R
import app.dialog.LoadingDialogHelper
import app.files.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The copy runs on IO between showing and dismissing the loading dialog (dismissed also when the
 * copy throws or is cancelled). path is passed on as the display file name.
 */
suspend fun DocsFragment.openOfficeUri(activity: FragmentActivity, path: String, type: String, uri: Uri) {
    LoadingDialogHelper.show(activity)

    // Dismissed in finally, so a copy that throws or is cancelled does not leave the dialog showing.
    val copiedFile = try {
        withContext(Dispatchers.IO) {
            cachedFile(uri, path)
        }
    } finally {
        LoadingDialogHelper.dismiss()
    }

    // A failed copy shows a toast and opens nothing.
    if (copiedFile == null) {
        activity.showToast(activity.getString(R.string.error_copying_file))
        return
    }
    val filePath = copiedFile.absolutePath
    startAppActivity(activity, filePath, path, type)
}
