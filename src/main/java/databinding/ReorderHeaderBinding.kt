/*
 * Collects the three header views by searching a view that already exists. Nothing is inflated, so
 * the caller must pass a tree that contains the header.
 */
package databinding

import android.view.View
import android.widget.TextView
import com.welmelor.viewer.R

/** The merge screen's header include: back, title and Done. */
class ReorderHeaderBinding(
    @JvmField val backBtn: View,
    @JvmField val headerTitle: TextView,
    @JvmField val doneBtn: View
) {
    /**
     * Each lookup searches only below the given view, so ids outside that tree are not found.
     */
    companion object {
        /** The header's views inside [view] (activity_pdf_reorder's content). */
        @JvmStatic
        fun bind(view: View) = ReorderHeaderBinding(
            view.findViewById(R.id.backBtn), view.findViewById(R.id.headerTitle), view.findViewById(R.id.doneBtn)
        )
    }
}
