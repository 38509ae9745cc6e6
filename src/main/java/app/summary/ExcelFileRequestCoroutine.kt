package app.summary

import Cf.b_2
import Cf.d_2
import Cf.z_2
import Oe.A_2
import Oe.w_2
import app.dispatch4.UiUpdateRunnable
import app.files.isNetworkAvailable
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary
import api.ExcelSummaryResult
import java.io.File

class ExcelFileRequestCoroutine(
    val summary: AiExcelSummary,
    val file: File
) {
    fun send(){
        // With no network, only a toast is posted to the UI thread and no request is built.
        if (!isNetworkAvailable(summary)) {
            summary.runOnUiThread({
                showToast(summary, summary.getString(R.string.no_internet_connection))
            })
            return
        } 
        
        try {
        val fileBody = A_2(w_2.f, file)
        val body = w_2.c_2.a_2.a(file.path, fileBody)

        // This flag stays set until one of the callbacks clears it on response or failure, or the
        // catch below does.
        summary.exitConfirmEnabled = true
                summary.summaryResultFlow = summary.summaryHelper.value.excelFileSummary(body)
            
        
    } catch (e: Exception) {
      // No call was made, so the flag is cleared and no earlier call is enqueued again.
      summary.exitConfirmEnabled = false
      showToast(summary, summary.getString(R.string.excel_summary_failure))
            
            summary.setLoadingState(true)
            return
        }
        
        // Enqueue the network call
        summary.summaryResultFlow?.y0(ExcelFileCallback(summary))
       
    }
    
    /**
     * Callbacks may arrive off the main thread, so UI work goes through runOnUiThread. The flag is
     * cleared first in both paths.
     */
    class ExcelFileCallback(val summary: AiExcelSummary): d_2<ExcelSummaryResult> {
        override fun b(call: b_2<ExcelSummaryResult>, response: z_2<ExcelSummaryResult>) {

            summary.exitConfirmEnabled = false
                
                summary.runOnUiThread(UiUpdateRunnable(9, summary, response))
        }

        override fun a(call: b_2<ExcelSummaryResult>, t: Throwable) {
            summary.exitConfirmEnabled = false
                
                summary.runOnUiThread({
                summary.handleSummaryFailure(t)
                })
        }
    }
}
