package providers

import app.premium.ui.ViewSupplier
import com.welmelor.viewer.ui.AiPdfSummary

/** The summary API service for the PDF summary screen: ViewSupplier's kind 5 builds it on ServiceFactory's client. */
class SummaryHelperProvider(private val summary: AiPdfSummary, private val kind: Int) : () -> api.SummaryApi {
    override fun invoke(): api.SummaryApi = ViewSupplier(summary, kind).invoke() as api.SummaryApi
}
