package databinding

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welmelor.viewer.R

/** Binding of layout/activity_reorder_screen, or of activity_pdf_reorder as splash.ViewBindingSupplier binds it. */
class ActivityReorderScreenBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: ReorderHeaderBinding,
    @JvmField val files: RecyclerView
) : ViewBinding {
    /** activity_pdf_reorder: content is the header, rvPages the file list; the progress bar is not kept. */
    constructor(root: ConstraintLayout, content: ReorderHeaderBinding, progress: ProgressBar, rvPages: RecyclerView) :
        this(root, content, rvPages)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityReorderScreenBinding {
            val root = inflater.inflate(R.layout.activity_reorder_screen, null, false) as ConstraintLayout
            val header = ReorderHeaderBinding(
                root.findViewById(R.id.backBtn), root.findViewById(R.id.headerTitle), root.findViewById(R.id.doneBtn)
            )
            return ActivityReorderScreenBinding(root, header, root.findViewById(R.id.files))
        }
    }
}
