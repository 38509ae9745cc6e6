/*
 * Builds a small logs screen entirely in code: a back button, a log entry, a share button and a
 * web view that fills the remaining height. Tapping the log entry takes a snapshot of the current
 * log lines, renders them in the web view, and sets the share button to send that same text.
 */
package app.logs

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.listeners.AdInspectorClickListener

/**
 * The premium-helper logs screen: its log (what the helper's Timber logged) opens in the web view,
 * with its share button; back (AdInspectorClickListener 1) closes an open log first.
 */
class LogsFragment : Fragment() {
    /**
     * Holds the views created in onCreateView so that open can reach them later.
     */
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
        // Stays hidden until open is called.
        val logsOpenLayout = FrameLayout(context).apply { addView(webView); visibility = View.GONE }
        val ivShareLog = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_share); visibility = View.GONE }
        val back = TextView(context).apply { text = "Back"; setOnClickListener(AdInspectorClickListener(this@LogsFragment, 1)) }
        val log = TextView(context).apply { text = "Timber log"; setOnClickListener { open() } }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(back); addView(log); addView(ivShareLog)
            // A height of zero with weight 1 lets the web view take whatever height the other rows
            // leave.
            addView(logsOpenLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        // Clickable, so touches on empty parts of the screen are consumed here instead of reaching
        // the views underneath.
        val root = FrameLayout(context).apply { setBackgroundColor(Color.WHITE); isClickable = true; addView(column) }
        binding = Binding(root, logsOpenLayout, ivShareLog, webView)
        return root
    }

    /** Shows the log as it is now; its share button sends that text. */
    private fun open() {
        // Reads the lines once, so the shown text and the shared text stay identical even if more
        // is logged later; opening again takes a new snapshot.
        val text = Qf.a_2.a.lines.joinToString("\n")
        // HTML-encoding keeps characters such as < in log lines literal, and the pre element keeps
        // line breaks and spacing.
        binding.webView.loadDataWithBaseURL(null, "<pre>" + TextUtils.htmlEncode(text) + "</pre>", "text/html", "utf-8", null)
        binding.ivShareLog.setOnClickListener {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        binding.logsOpenLayout.visibility = View.VISIBLE
        binding.ivShareLog.visibility = View.VISIBLE
    }
}
