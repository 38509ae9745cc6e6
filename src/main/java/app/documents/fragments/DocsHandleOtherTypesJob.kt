/*
 * Resolves a FileModel to a readable path while a loading dialog shows, copying content-URI items
 * into the cache on the IO dispatcher. The path, name and type then go to the fragment's
 * startAppActivity. If no path results, an error toast is shown instead.
 */
package app.documents.fragments

import com.welmelor.viewer.R
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.copyUriToCache
import app.files.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocsHandleOtherTypesJob(
    private val activity: FragmentActivity,
    private val fragment: DocsFragment,
    private val item: FileModel,
) {
    suspend fun handle() {
        LoadingDialogHelper.show(activity)
        // Items backed by a content URI are copied to the cache; others use their stored path
        val path = withContext(Dispatchers.IO) {
            val contentUri = item.contentUri
            if (contentUri != null) {
                fragment.requireContext().copyUriToCache(Uri.parse(contentUri), item.name)?.absolutePath
            } else {
                item.path
            }
        }
        LoadingDialogHelper.dismiss()
        // The path is null when the copy fails or when an item without a content URI has no stored
        // path.
        if (path == null) {
            activity.showToast(activity.getString(R.string.error))
            return
        }
        fragment.startAppActivity(activity, path, item.name, item.type)
    }
}
