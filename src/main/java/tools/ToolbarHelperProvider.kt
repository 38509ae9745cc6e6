package tools

import app.ui.viewer.ServiceFactory
import com.welmelor.viewer.ui.AiExcelSummary

/** The Excel summary screen's API service for questions (kind 2), on ServiceFactory's client. */
class ToolbarHelperProvider(private val summary: AiExcelSummary, private val kind: Int) : () -> e6.d_2 {
    override fun invoke(): e6.d_2 = (ServiceFactory(2).invoke() as Cf.A_2).b(e6.d_2::class.java)
}
