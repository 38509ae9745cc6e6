/*
 * Requests a PDF summary for a text string on behalf of AiPdfSummary. send does no network check
 * and catches nothing: it sets exitConfirmEnabled, stores the pdfTextSummary call in
 * summaryResultFlow and hands a PdfTextCallback to its y0.
 */
package app.summary

import Cf.b_2
import Cf.d_2
import Cf.z_2
import app.capture.UiTaskRunnable
import app.dispatch4.ActionRunnable
import com.welmelor.viewer.ui.AiPdfSummary
import api.PdfSummaryResult

class PdfTextRequestCoroutine(
    val summary: AiPdfSummary,
    val text: String
) {
    fun send() {
        summary.exitConfirmEnabled = true
        summary.summaryResultFlow = summary.summaryHelper.value.pdfTextSummary(text)
        summary.summaryResultFlow?.y0(PdfTextCallback(summary))
        
    }
    
    class PdfTextCallback(val summary: AiPdfSummary): d_2<PdfSummaryResult> {
        override fun b(
            call: b_2<PdfSummaryResult>,
            response: z_2<PdfSummaryResult>
        ) {
                summary.exitConfirmEnabled = false
                // Only response.response is handed on here, not the wrapper, while the Throwable
                // path below passes the Throwable itself.
                summary.runOnUiThread(UiTaskRunnable(8, summary, response.response))
        }
        
        override fun a(call: b_2<PdfSummaryResult>, t: Throwable) {
                summary.exitConfirmEnabled = false
                summary.runOnUiThread(ActionRunnable(10, summary, t))
        }
    }
}
