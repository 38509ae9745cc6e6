/*
 * Opens a file picked from the PowerPoint tab, and does nothing when the pick was cancelled,
 * carried no URI, or the fragment is detached.
 */
package app.launcher

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.documents.fragments.AllDocsOpenUriJob
import app.documents.fragments.PptFragment
import app.files.getDisplayName
import kotlinx.coroutines.launch

/** A picked file of a list tab (kind 10: PowerPoint tab): copied into the cache and opened. */
class ResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as PptFragment
        val uri = result.data?.data
        val activity = fragment.activity
        if (result.resultCode != Activity.RESULT_OK || uri == null || activity == null) return
        // An unknown MIME type is passed on as an empty string.
        val type = activity.contentResolver.getType(uri) ?: ""
        // Runs in the fragment's lifecycle scope, so the job is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch { AllDocsOpenUriJob(activity, uri, activity.getDisplayName(uri), type).open() }
    }
}
