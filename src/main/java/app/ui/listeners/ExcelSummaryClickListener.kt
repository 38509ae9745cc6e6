/*
 * Opens the AI Excel summary screen from the More screen on a click.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import com.welmelor.viewer.ui.AiExcelSummary
import com.welmelor.viewer.ui.MoreActivity

/** The More screen's fourth button (kind 2): opens the AI Excel summary. */
class ExcelSummaryClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must be a MoreActivity; anything else makes this cast throw
        // ClassCastException.
        val activity = target as MoreActivity
        activity.startActivity(Intent(activity, AiExcelSummary::class.java))
    }
}
