/*
 * Requests an Excel summary for a text string on behalf of the AiExcelSummary screen. When the
 * network is unavailable, send only posts a toast and returns; otherwise it sets
 * exitConfirmEnabled, obtains the call from toolbarHelper's excelTextSummary, keeps it in
 * excelSummaryFlow and hands an ExcelTextCallback to its y0. The callback's b, which receives the
 * response, and a, which receives a Throwable, both clear exitConfirmEnabled and then do their
 * screen work through runOnUiThread.
 */
package app.summary

import Cf.b_2
import Cf.d_2
import Cf.z_2
import app.dispatch3.ActionRunnable
import app.files.isNetworkAvailable
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary
import api.PdfSummaryResult

class ExcelTextRequestCoroutine(
    val summary: AiExcelSummary,
    val text: String
) {
    fun send() {
        if (!isNetworkAvailable(summary)) {
            summary.runOnUiThread {
                showToast(
                    summary,
                    summary.getString(R.string.no_internet_connection)
                )
            }
            return
        }

        summary.exitConfirmEnabled = true
        summary.excelSummaryFlow = summary.toolbarHelper.value.excelTextSummary(text)
        summary.excelSummaryFlow?.y0(ExcelTextCallback(summary))
    }

    class ExcelTextCallback(
        val summary: AiExcelSummary
    ) : d_2<PdfSummaryResult> {

        override fun b(
            call: b_2<PdfSummaryResult>,
            response: z_2<PdfSummaryResult>
        ) {
            summary.exitConfirmEnabled = false
            summary.runOnUiThread(ActionRunnable(5, summary, response))
        }

        override fun a(
            call: b_2<PdfSummaryResult>,
            t: Throwable
        ) {
            summary.exitConfirmEnabled = false
            summary.runOnUiThread {
                showToast(summary, summary.getString(R.string.excel_summary_failure))
                summary.setLoadingState(true)
            }
        }
    }
}
