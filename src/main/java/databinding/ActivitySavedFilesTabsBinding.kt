package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.welmelor.viewer.R

/** The saved files screen's views (layout activity_saved_files_tabs). */
class ActivitySavedFilesTabsBinding(
    val root: LinearLayout,
    val backBtn: ImageView,
    val tabLayout: TabLayout,
    val fragmentHolder: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySavedFilesTabsBinding {
            val v = inflater.inflate(R.layout.activity_saved_files_tabs, null, false)
            return ActivitySavedFilesTabsBinding(
                v as LinearLayout, v.findViewById(R.id.backBtn), v.findViewById(R.id.tab_layout),
                v.findViewById(R.id.fragment_holder)
            )
        }
    }
}
