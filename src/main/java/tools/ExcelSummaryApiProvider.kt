/*
 * Each invocation makes a new ServiceFactory of kind 2, takes the client it returns and gets a
 * SummaryApi from it.
 */
package tools

import api.SummaryApi
import app.ui.viewer.ServiceFactory
import com.welmelor.viewer.ui.AiExcelSummary

/** The Excel summary screen's API service for questions (kind 2), on ServiceFactory's client. */
class ExcelSummaryApiProvider(private val summary: AiExcelSummary, private val kind: Int) : () -> SummaryApi {
    override fun invoke(): SummaryApi = (ServiceFactory(2).invoke() as Cf.A_2).b(SummaryApi::class.java)
}
