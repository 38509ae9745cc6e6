package app.documents.fragments

import com.welmelor.viewer.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.copyUriToCache
import app.files.showToast
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a list item in AppActivity. A cached copy is used when the item has a content URI, and the
 * stored path otherwise.
 */
class AllDocsNavigateJob(
    private val activity: Activity,
    private val fragment: AllDocsFragment,
    private val context: Context,
    private val item: FileModel,
) {
    suspend fun navigate() {
        LoadingDialogHelper.show(activity)
        // Items backed by a content URI are copied to the cache; others use their stored path
        // The dialog is dismissed in finally, so a copy that throws or is cancelled does not leave
        // it shown.
        val path = try {
            withContext(Dispatchers.IO) {
                val contentUri = item.contentUri
                if (contentUri != null) {
                    // A failed copy gives null here, which leads to the error toast below.
                    fragment.requireContext().copyUriToCache(Uri.parse(contentUri), item.name)?.absolutePath
                } else {
                    // This path may also be null, and that shows the same error toast.
                    item.path
                }
            }
        } finally {
            LoadingDialogHelper.dismiss()
        }
        if (path == null) {
            activity.showToast(activity.getString(R.string.error))
            return
        }
        // The viewer is started through the passed context, not through activity.
        val intent = Intent(context, AppActivity::class.java).apply {
            putExtra("filePath", path)
            putExtra("FileName", item.name)
            putExtra("FileType", item.type)
            putExtra("FromApp", true)
        }
        context.startActivity(intent)
    }
}
