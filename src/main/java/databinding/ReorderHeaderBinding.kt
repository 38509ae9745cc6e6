package databinding

import android.view.View
import android.widget.TextView

/** The merge screen's header include: back, title and Done. */
class ReorderHeaderBinding(
    @JvmField val backBtn: View,
    @JvmField val headerTitle: TextView,
    @JvmField val doneBtn: View
)
