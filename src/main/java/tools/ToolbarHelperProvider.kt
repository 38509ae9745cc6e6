package tools

import app.ui.viewer.ServiceFactory
import com.welmelor.viewer.ui.AiExcelSummary

/** The Excel summary screen's API service for questions (kind 2), on ServiceFactory's client. */
class ToolbarHelperProvider(private val summary: AiExcelSummary, private val kind: Int) : () -> api.SummaryApi {
    override fun invoke(): api.SummaryApi = (ServiceFactory(2).invoke() as Cf.A_2).b(api.SummaryApi::class.java)
}
