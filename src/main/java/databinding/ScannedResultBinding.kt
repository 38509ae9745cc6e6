/*
 * Inflates the scanned results layout and gathers its views, including a nested binding for the
 * toolbar it contains. The toolbar binding looks up its ids inside the toolbar view only, so its
 * ids can repeat elsewhere in the screen without clashing.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welmelor.viewer.R

/** The scanned results screen's views (layout scanned_result). */
class ScannedResultBinding(
    val root: ConstraintLayout,
    val toolbar: ScannedToolbarBinding,
    val recyclerView: RecyclerView,
    val addMoreButton: TextView,
    val loadingView: ProgressBar
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScannedResultBinding {
            // The view is inflated unattached, with a null parent and attachToRoot false.
            val v = inflater.inflate(R.layout.scanned_result, null, false)
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return ScannedResultBinding(
                v as ConstraintLayout, ScannedToolbarBinding.bind(v.findViewById(R.id.toolbar)),
                v.findViewById(R.id.recycler_view), v.findViewById(R.id.add_more_button), v.findViewById(R.id.loading_view)
            )
        }
    }
}

/** The results screen's toolbar. */
class ScannedToolbarBinding(
    val root: View,
    val backButton: ImageView,
    val titleText: TextView,
    val optionButton: ImageView,
    val saveButton: TextView
) {
    /**
     * bind takes the toolbar view itself, which becomes its root, and searches beneath it for the
     * four controls.
     */
    companion object {
        @JvmStatic
        fun bind(v: View) = ScannedToolbarBinding(
            v, v.findViewById(R.id.back_button), v.findViewById(R.id.title_text),
            v.findViewById(R.id.option_button), v.findViewById(R.id.save_button)
        )
    }
}
