/*
 * Holds the reorder screen's root, header binding and file list. Only the four-argument
 * constructor is public: it takes the layout's views, including the progress bar, and forwards the
 * other three to the private one.
 */
package databinding

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding of layout/activity_pdf_reorder, as splash.ViewBindingSupplier binds it. */
class ActivityReorderScreenBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: ReorderHeaderBinding,
    @JvmField val files: RecyclerView
) : ViewBinding {
    /** activity_pdf_reorder: content is the header, rvPages the file list; the progress bar is not kept. */
    constructor(root: ConstraintLayout, content: ReorderHeaderBinding, progress: ProgressBar, rvPages: RecyclerView) :
        this(root, content, rvPages)

    override fun getRoot(): ConstraintLayout = rootView
}
