package app.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment

/** The premium-helper logs screen: an opened log shows in the web view, with its share button. */
class LogsFragment : Fragment() {
    class Binding(
        @JvmField val root: FrameLayout,
        @JvmField val logsOpenLayout: FrameLayout,
        @JvmField val ivShareLog: ImageView,
        @JvmField val webView: WebView
    )

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val webView = WebView(context)
        val logsOpenLayout = FrameLayout(context).apply { addView(webView); visibility = View.GONE }
        val ivShareLog = ImageView(context).apply { visibility = View.GONE }
        val root = FrameLayout(context).apply { addView(logsOpenLayout); addView(ivShareLog) }
        binding = Binding(root, logsOpenLayout, ivShareLog, webView)
        return root
    }
}
