/*
 * Handles two result kinds for the camera screen. A CropResult goes whole to CallbackAdapter. An
 * ActivityResult from the gallery is copied item by item into the external cache, and each path is
 * appended to CameraActivity's shared list, so gallery picks follow earlier captures. Once every
 * item has been added, ScannedResultActivity opens with the whole list. A cancelled or empty
 * result changes nothing.
 */
package results

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.CallbackAdapter
import com.canhub.cropper.CropImageView
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.ScannedResultActivity
import utils.copyUriToExternalCache
import utils.getDisplayName

/**
 * The camera screen's results. A cropped picture (single mode) goes to app.core.CallbackAdapter. Pictures
 * picked from the gallery (one, or several through clipData) are copied to the cache, appended, and
 * opened as a gallery result.
 */
class ImageResultCallback<O>(private val activity: CameraActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // Crop results are checked first; every other result is treated as an ActivityResult.
        if (result is CropImageView.CropResult) {
            // The crop of a single-mode picture: app.core.CallbackAdapter (else-branch).
            CallbackAdapter(activity, kind).onActivityResult(result)
            return
        }
        val data = (result as ActivityResult).data
        // A cancel, or a result without data, returns before any copy or navigation.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val clip = data.clipData
        if (clip != null) {
            // A multi-select arrives through clipData. For example, 3 items are each copied and
            // appended in pick order, and then the screen opens once.
            for (i in 0 until clip.itemCount) add(clip.getItemAt(i).uri)
        } else {
            // A single pick without a URI returns before opening the result screen.
            add(data.data ?: return)
        }
        // The "isFromGallery" value goes in the documentObj extra.
        open("isFromGallery")
    }

    private fun add(uri: Uri) {
        val name = getDisplayName(activity, uri)
        copyUriToExternalCache(activity, uri, name)
        // The path uses the same cache directory and display name as the copy above, so it points
        // at the copied file.
        CameraActivity.capturedPaths.add("${activity.externalCacheDir}/$name")
        CameraActivity.capturedCount = CameraActivity.capturedPaths.size
    }

    private fun open(source: String) {
        val intent = Intent(activity, ScannedResultActivity::class.java)
        intent.putExtra("List", CameraActivity.capturedPaths)
        intent.putExtra("documentObj", source)
        activity.startActivity(intent)
    }
}
