/*
 * Uploads a PDF file for summarising on behalf of AiPdfSummary. send wraps the file in an A_2,
 * passes it with the file's name to w_2.c_2.a_2.a, sets exitConfirmEnabled, stores the call from
 * pdfFileSummary in summaryResultFlow and passes a PdfFileCallback to its y0. An exception in any
 * of these steps is logged and shown as a toast instead. The callback clears the flag in both of
 * its methods and then posts a task to the UI thread.
 */
package app.summary

import Cf.b_2
import Cf.d_2
import Cf.z_2
import Oe.A_2
import Oe.w_2
import android.util.Log
import app.core.ActionRunnable
import app.tasks.GenericTask
import app.files.showToast
import com.welmelor.viewer.ui.AiPdfSummary
import api.PdfSummaryResult
import java.io.File

class PdfFileRequestCoroutine(
    val file: File,
    val summary: AiPdfSummary
) {
    fun send() {
    try {
        val fileBody = A_2(w_2.f, file)
        val body = w_2.c_2.a_2.a(file.name, fileBody)

        summary.exitConfirmEnabled = true
        summary.summaryResultFlow = summary.summaryHelper.value.pdfFileSummary(body)
        summary.summaryResultFlow?.y0(PdfFileCallback(summary))

    } catch (e: Exception) {
        Log.e("AiPdfSummary", "Error preparing PDF file upload", e)
        summary.runOnUiThread {
            showToast(summary, "Failed to prepare PDF for summary")
        }
    }
}

    
    class PdfFileCallback(val summary: AiPdfSummary): d_2<PdfSummaryResult> {
    override fun b(call: b_2<PdfSummaryResult>, response: z_2<PdfSummaryResult>) {
            summary.exitConfirmEnabled = false
                
                summary.runOnUiThread(GenericTask(7, summary, response))
        }
    
    override fun a(call: b_2<PdfSummaryResult>, t: Throwable) {
            summary.exitConfirmEnabled = false
                
                summary.runOnUiThread(ActionRunnable(8, summary, t))
        }
    }
}
