/*
 * The completion handler of the copy job; it hands the copied file to the summary request.
 */
package callbacks

import app.summary.ExcelFileRequestCoroutine
import com.welmelor.viewer.ui.AiExcelSummary
import java.io.File
import kotlin.jvm.internal.Ref

/** Runs when the picked spreadsheet's copy into the external cache ends (kind 1): sends the copy for a summary. */
class ExcelCopyCompletion(
    private val kind: Int,
    private val summary: AiExcelSummary,
    private val fileName: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A failed or cancelled copy stops here and sends nothing.
        if (cause != null) {
            summary.setLoadingState(true)
            return
        }
        // The name is read from the shared ref when the copy ends, so it is the latest one set.
        ExcelFileRequestCoroutine(summary, File(summary.externalCacheDir, fileName.element)).send()
    }
}
