/*
 * Holds the PDF viewer's root, the bookmark, next, previous and settings buttons, the PDFView and
 * the title. ViewerScreen reads them through getBinding, and getRoot gives the view it passes to
 * setContentView.
 */
package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.barteksc.pdfviewer.PDFView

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
}
