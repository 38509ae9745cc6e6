/*
 * Copies the content at a URI into the cache on the IO dispatcher while a loading dialog shows,
 * then opens that copy in AppActivity with its path, name and type as extras. If the copy yields
 * no file, an error toast is shown instead.
 */
package app.documents.fragments

import com.welmelor.viewer.R
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.files.copyUriToCache
import app.files.showToast
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllDocsOpenUriJob(
    private val activity: FragmentActivity,
    private val uri: Uri,
    private val fileName: String,
    private val fileType: String,
) {
    suspend fun open() {
        LoadingDialogHelper.show(activity)
        val path = withContext(Dispatchers.IO) {
            activity.copyUriToCache(uri, fileName)?.absolutePath
        }
        LoadingDialogHelper.dismiss()
        // A null path means copyUriToCache returned no file, so the viewer is not started.
        if (path == null) {
            activity.showToast(activity.getString(R.string.error))
            return
        }
        val intent = Intent(activity, AppActivity::class.java).apply {
            putExtra("filePath", path)
            putExtra("FileName", fileName)
            putExtra("FileType", fileType)
            putExtra("FromApp", true)
        }
        activity.startActivity(intent)
    }
}
