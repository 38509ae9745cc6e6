/*
 * Acts as the completion handler of the cache copy. A failure stops the flow, and success sends
 * the cached file to a new summary request.
 */
package handlers

import app.summary.PdfFileRequestCoroutine
import com.welmelor.viewer.ui.AiPdfSummary
import java.io.File
import kotlin.jvm.internal.Ref

/** Runs when the picked PDF's copy into the external cache ends (kind 2): sends the copy for a summary. */
class PdfCopyCompletion(
    private val kind: Int,
    private val summary: AiPdfSummary,
    private val fileName: Ref.ObjectRef<String>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // On failure it calls setLoadingState(true) and sends nothing.
        if (cause != null) {
            summary.setLoadingState(true)
            return
        }
        // fileName is a Ref, so the name read here is its value when the copy ends, not when the
        // handler was made.
        PdfFileRequestCoroutine(File(summary.externalCacheDir, fileName.element), summary).send()
    }
}
