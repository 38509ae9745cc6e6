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

/**
 * Copies a picked spreadsheet URI into the cache and opens that copy in AppActivity. Call from the
 * main thread, since the dialog, toast and startActivity touch the UI.
 */
class XlsOpenOfficeUriJob(
    private val activity: FragmentActivity,
    private val fragment: XlsListFragment,
    private val uri: Uri,
    private val fileName: String,
    private val fileType: String,
) {
    suspend fun open() {
        LoadingDialogHelper.show(activity)
        // The viewer needs a real file path, so the content is copied to the cache first
        val path = try {
            withContext(Dispatchers.IO) {
                fragment.requireContext()
                    .copyUriToCache(uri, fileName)
                    ?.absolutePath
            }
        } finally {
            // Dismissed before the null check, and also when the copy throws or is cancelled, so
            // a failed copy never leaves the dialog showing.
            LoadingDialogHelper.dismiss()
        }
        if (path == null) {
            activity.showToast(activity.getString(R.string.error))
            return
        }
        val intent = Intent(activity, AppActivity::class.java).apply {
            // AppActivity reads these extras by these exact key strings.
            putExtra("filePath", path)
            putExtra("FileName", fileName)
            putExtra("FileType", fileType)
            putExtra("FromApp", true)
        }
        activity.startActivity(intent)
    }
}
