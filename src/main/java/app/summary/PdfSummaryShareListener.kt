/*
 * Shares the PDF summary text through shareText when clicked, reading the view at click time so
 * the current text is sent. An empty summary shows the nothing-yet toast, and a null text makes
 * the click do nothing.
 */
package app.summary

import android.view.View
import app.files.shareText
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiPdfSummary
import databinding.PdfSummaryBinding

class PdfSummaryShareListener(
    val binding: PdfSummaryBinding,
    val summary: AiPdfSummary
) : View.OnClickListener {
    override fun onClick(v: View) {
        val text = binding.summaryText.text
        if (text != null) {
            if (text.length > 0) {
                shareText(summary, text.toString())
            } else {
                // Nothing to share yet
                showToast(summary, summary.resources.getString(R.string.summary_nothing_yet))
            }
        }
    }
}
