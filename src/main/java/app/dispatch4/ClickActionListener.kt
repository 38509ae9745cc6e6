/*
 * Click listener whose kind picks one of two actions. Kind 0 forwards the target, payload and
 * clicked view to a library handler. Any other kind copies the summary text from the Excel summary
 * binding to the clipboard.
 */
package app.dispatch4

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary

import app.files.copyToClipboard
import app.files.showToast

import yads.u90

import databinding.ExcelSummaryBinding

class ClickActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> yads.n0_2.a(
                target as yads.n0_2,
                payload as u90?,
                view
            )

            else -> {
                // If getText() returns null, the click does nothing. Empty text shows a "nothing
                // yet" toast, and any other text, even whitespace, is copied.
                val text = (target as ExcelSummaryBinding).summaryText.getText()
                if (text != null) {
                    val length = text.length
                    // The payload must be the summary screen; it serves as the context for both
                    // the clipboard and the toast.
                    val activity: AppCompatActivity = payload as AiExcelSummary
                    if (length > 0) {
                        copyToClipboard(activity, text.toString())
                    } else {
                        val string = activity.getResources().getString(R.string.summary_nothing_yet)
                        showToast(activity, string)
                    }
                }
            }
        }
    }
}
