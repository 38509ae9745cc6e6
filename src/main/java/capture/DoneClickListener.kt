package capture

import android.content.Intent
import android.view.View
import app.files.showToast
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.ScannedResultActivity

/**
 * Done: opens the results with the captured pictures. The books (two sides) mode needs exactly two
 * pictures, otherwise it shows a message and stays.
 */
class DoneClickListener(private val activity: CameraActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val capturedPaths = CameraActivity.capturedPaths
        if (activity.sidesMode) {
            if (capturedPaths.size == 2) {
                val intent = Intent(activity, ScannedResultActivity::class.java)
                intent.putExtra("List", capturedPaths)
                intent.putExtra("documentObj", "isFromDoubleSide")
                activity.startActivity(intent)
            } else {
                showToast(activity, activity.getString(2131952241))
            }
        } else {
            val intent = Intent(activity, ScannedResultActivity::class.java)
            intent.putStringArrayListExtra("List", capturedPaths)
            intent.putExtra("documentObj", "isFromMultiple")
            activity.startActivity(intent)
        }
    }
}
