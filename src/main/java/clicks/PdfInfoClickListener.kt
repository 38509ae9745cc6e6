/*
 * Shows the summary screens' info text as a toast on each click.
 */
package clicks

import android.app.Activity
import android.view.View
import app.files.showToast
import com.welmelor.viewer.R

/** The summary screens' info button (PDF screen kind 3): tells what the screen does. */
class PdfInfoClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The text is read from resources on every click, so it follows the current locale.
        showToast(activity, activity.getString(R.string.summary_info))
    }
}
