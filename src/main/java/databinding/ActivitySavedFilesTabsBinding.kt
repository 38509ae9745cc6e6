/*
 * Holds the saved-files screen's views for either of two layouts. It is a plain class, not a
 * ViewBinding, so callers read root directly. root is typed ViewGroup so that both a LinearLayout
 * and a ConstraintLayout root fit.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.welmelor.viewer.R

/** The saved files screen's views (layout activity_saved_files_tabs, or activity_tabs as splash.LayoutSupplier binds it). */
class ActivitySavedFilesTabsBinding(
    val root: ViewGroup,
    val backBtn: ImageView,
    val tabLayout: TabLayout,
    val fragmentHolder: FrameLayout
) {
    /** activity_tabs: tvExit is the back button, tvSetting the tabs, fragment_container the holder. */
    constructor(root: ConstraintLayout, fragmentContainer: FrameLayout, tvExit: ImageView, tvSetting: TabLayout) :
        this(root, tvExit, tvSetting, fragmentContainer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySavedFilesTabsBinding {
            // Inflated with no parent. The LinearLayout cast fails if this layout's root is
            // another type, and the ids map to the back button, tabs and holder in that order.
            val v = inflater.inflate(R.layout.activity_saved_files_tabs, null, false)
            return ActivitySavedFilesTabsBinding(
                v as LinearLayout, v.findViewById(R.id.backBtn), v.findViewById(R.id.tab_layout),
                v.findViewById(R.id.fragment_holder)
            )
        }
    }
}
