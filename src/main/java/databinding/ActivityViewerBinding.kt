package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.barteksc.pdfviewer.PDFView
import com.welmelor.viewer.R

/** Binding of the PDF viewer (layout/activity_viewer), as splash.ViewBindingSupplier's default case builds it. */
class ActivityViewerBinding(
    private val rootView: LinearLayout,
    @JvmField val bookMarksButton: ImageView,
    @JvmField val buttonNext: ImageView,
    @JvmField val buttonPrevious: ImageView,
    @JvmField val buttonSetting: ImageView,
    @JvmField val pdfView: PDFView,
    @JvmField val tvTitle: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityViewerBinding {
            val root = inflater.inflate(R.layout.activity_viewer, null, false) as LinearLayout
            return ActivityViewerBinding(
                root, root.findViewById(R.id.book_marks_button), root.findViewById(R.id.buttonNext),
                root.findViewById(R.id.buttonPrevious), root.findViewById(R.id.buttonSetting),
                root.findViewById(R.id.pdfView), root.findViewById(R.id.tv_title)
            )
        }
    }
}
