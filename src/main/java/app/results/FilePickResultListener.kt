/*
 * Opens a spreadsheet picked from the Excel tab, ignoring cancelled picks, missing URIs and
 * detached fragments.
 */
package app.results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.documents.fragments.XlsListFragment
import app.documents.fragments.XlsOpenOfficeUriJob
import app.files.getDisplayName
import kotlinx.coroutines.launch

/** A spreadsheet picked from the Excel tab (kind 8): copied into the cache and opened. */
class FilePickResultListener(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as XlsListFragment
        val uri = result.data?.data
        val activity = fragment.activity
        if (result.resultCode != Activity.RESULT_OK || uri == null || activity == null) return
        // An unknown MIME type is passed on as an empty string.
        val type = activity.contentResolver.getType(uri) ?: ""
        fragment.lifecycleScope.launch {
            // The job receives the fragment as well as its activity; it runs in the fragment's
            // lifecycle scope and is cancelled along with it.
            XlsOpenOfficeUriJob(activity, fragment, uri, activity.getDisplayName(uri), type).open()
        }
    }
}
