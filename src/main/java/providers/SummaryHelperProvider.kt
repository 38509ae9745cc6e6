package providers

import app.premium.ui.ViewSupplier
import com.welmelor.viewer.ui.AiPdfSummary

/** The summary API service for the PDF summary screen: ViewSupplier's kind 5 builds it on ServiceFactory's client. */
class SummaryHelperProvider(private val summary: AiPdfSummary, private val kind: Int) : () -> e6.d_2 {
    override fun invoke(): e6.d_2 = ViewSupplier(summary, kind).invoke() as e6.d_2
}
