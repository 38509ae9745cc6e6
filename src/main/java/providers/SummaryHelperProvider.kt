/*
 * Builds the summary API service when invoked, through a new ViewSupplier each time.
 */
package providers

import api.SummaryApi
import app.premium.ui.ViewSupplier
import com.welmelor.viewer.ui.AiPdfSummary

/** The summary API service for the PDF summary screen: ViewSupplier's kind 5 builds it on ServiceFactory's client. */
class SummaryHelperProvider(private val summary: AiPdfSummary, private val kind: Int) : () -> SummaryApi {
    /**
     * The cast throws ClassCastException unless this kind makes ViewSupplier return a SummaryApi.
     */
    override fun invoke(): SummaryApi = ViewSupplier(summary, kind).invoke() as SummaryApi
}
