/*
 * Completion handler for the scanned-results save; it runs on whichever thread ends the job.
 */
package app.common

import com.welmelor.viewer.ui.ScannedResultActivity
import databinding.ScannedResultBinding

/**
 * The scanned results' save ended (kind 2): on the UI thread the results screen hides its spinner
 * and opens the saved files.
 */
class CompletionCallback(
    private val kind: Int,
    private val binding: ScannedResultBinding,
    private val activity: ScannedResultActivity
) : (Throwable?) -> Unit {
    /**
     * cause is not read, so every ending, failed or not, leads to the same step.
     */
    override fun invoke(cause: Throwable?) {
        activity.runOnUiThread { activity.openSavedPdf(binding) }
    }
}
