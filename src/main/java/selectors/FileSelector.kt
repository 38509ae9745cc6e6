/*
 * Launches the system picker for one MIME type; the choice returns through the activity's
 * onActivityResult with the same requestCode.
 */
package selectors

import android.app.Activity
import android.content.Intent

/** Opens the system file picker for one type; the result comes back to the activity with requestCode. */
class FileSelector {
    fun openFile(activity: Activity, requestCode: Int, mimeType: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = mimeType
        // CATEGORY_OPENABLE limits the choices to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, requestCode)
    }
}
