/*
 * Hands out a fresh FileSelector on each call; the summary passed in is never read.
 */
package pickers

import com.welmelor.viewer.ui.AiExcelSummary
import selectors.FileSelector

/** The Excel summary screen's file picker. */
class FileSelectorProvider(private val summary: AiExcelSummary) : () -> FileSelector {
    override fun invoke(): FileSelector = FileSelector()
}
