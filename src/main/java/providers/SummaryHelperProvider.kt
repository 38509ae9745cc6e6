package providers

import app.ui.viewer.ServiceFactory
import com.welmelor.viewer.ui.AiPdfSummary

/** Builds the summary API service for the PDF summary screen (kind 5), on ServiceFactory's client. */
class SummaryHelperProvider(private val summary: AiPdfSummary, private val kind: Int) : () -> e6.d_2 {
    override fun invoke(): e6.d_2 = (ServiceFactory(summary).invoke() as Cf.A_2).b(e6.d_2::class.java)
}
