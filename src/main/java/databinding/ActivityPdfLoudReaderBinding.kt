/*
 * Holds the read-aloud screen's views; inflate builds the layout and looks each view up by id,
 * passing them in constructor order.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welmelor.viewer.R

/** Binding of the read-aloud screen (layout/activity_pdf_loud_reader). */
class ActivityPdfLoudReaderBinding(
    private val rootView: LinearLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val loadingView: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val previousButton: ImageView,
    @JvmField val playButton: ImageView,
    @JvmField val nextButton: ImageView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPdfLoudReaderBinding {
            // Inflated with no parent and not attached, so the caller must set the root as
            // content. The cast fails if the layout root is not a LinearLayout.
            val root = inflater.inflate(R.layout.activity_pdf_loud_reader, null, false) as LinearLayout
            // The view parameters are non-null, so a missing id fails here rather than later.
            return ActivityPdfLoudReaderBinding(
                root, root.findViewById(R.id.reader_close), root.findViewById(R.id.reader_loading),
                root.findViewById(R.id.reader_lines), root.findViewById(R.id.reader_previous),
                root.findViewById(R.id.reader_play), root.findViewById(R.id.reader_next)
            )
        }
    }
}
