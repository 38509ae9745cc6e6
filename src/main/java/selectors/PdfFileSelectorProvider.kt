/*
 * Hands out a new FileSelector on each call; the summary passed in is never read.
 */
package selectors

import com.welmelor.viewer.ui.AiPdfSummary

/** The PDF summary screen's file picker. */
class PdfFileSelectorProvider(private val summary: AiPdfSummary) : () -> FileSelector {
    override fun invoke(): FileSelector = FileSelector()
}
