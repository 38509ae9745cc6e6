/*
 * Holds the Excel summary screen's views, each found once by id when inflate builds the layout.
 * Callers then reach a view through its public field instead of searching the tree again. The ids
 * are the same set PdfSummaryBinding reads from its own layout, so both summary screens expose
 * matching views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welmelor.viewer.R

/** The Excel summary screen (layout excel_summary). */
class ExcelSummaryBinding(
    @JvmField val root: View,
    @JvmField val btnBack: View,
    @JvmField val btnUpload: View,
    @JvmField val btnInfo: View,
    @JvmField val btnCopy: View,
    @JvmField val btnShare: View,
    @JvmField val summaryText: TextView,
    @JvmField val progressLayout: View,
    @JvmField val requestInput: EditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ExcelSummaryBinding {
            // A null parent with attachToRoot false returns the layout's own root unattached,
            // without parent layout params, until the caller sets it as content.
            val root = inflater.inflate(R.layout.excel_summary, null, false)
            // Arguments must follow the constructor's order: for example, the summary_question
            // view becomes requestInput and summary_progress becomes progressLayout.
            return ExcelSummaryBinding(
                root, root.findViewById(R.id.summary_back), root.findViewById(R.id.summary_upload),
                root.findViewById(R.id.summary_info), root.findViewById(R.id.summary_copy),
                root.findViewById(R.id.summary_share), root.findViewById(R.id.summary_text),
                root.findViewById(R.id.summary_progress), root.findViewById(R.id.summary_question)
            )
        }
    }
}
