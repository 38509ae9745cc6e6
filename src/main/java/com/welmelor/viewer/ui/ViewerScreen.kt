/*
 * Shows one PDF file with a title, next and previous buttons and a go-to-page dialog.
 * ViewBindingSupplier builds the binding lazily on first access, which setContentView triggers.
 * The PDFView then loads the file named by the path extra, and taps, back presses and the dialog
 * buttons are handed to shared dispatchers.
 */
package com.welmelor.viewer.ui

import android.app.Dialog
import android.os.Bundle
import androidx.activity.addCallback
import app.common.ViewRef
import app.files.showToast
import app.summary.LocalizedActivity
import app.summary.DispatchingClickListener
import app.ui.listeners.ClickHandler
import app.ui.listeners.ListenerClickHandler
import com.welmelor.viewer.R
import databinding.ActivityViewerBinding
import splash.LayoutSupplier
import splash.ViewBindingSupplier
import java.io.File

/**
 * The PDF viewer. The lists start it with the extras path, name, type, pdfFiles (the path again)
 * and FromApp; it shows the file at "path" under the title "name".
 */
class ViewerScreen : LocalizedActivity() {
    private val viewerBinding by lazy { ViewBindingSupplier(this, 6).invoke() as ActivityViewerBinding }

    /** Set by the first tap on the page (ClickHandler's default case). */
    @JvmField
    var actionStarted = false

    /**
     * Public accessor to the same lazily built binding, so code outside the class sees the views
     * this screen uses.
     */
    fun getBinding(): ActivityViewerBinding = viewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        val pdfView = getBinding().pdfView
        // A missing name extra leaves the title empty.
        getBinding().tvTitle.text = intent.getStringExtra("name")
        // An unreadable file shows the lists' "cannot be opened" message and no pages.
        pdfView.fromFile(File(intent.getStringExtra("path") ?: ""))
            .onError { showToast(getString(R.string.snack_bar_messages_7)) }
            .load()
        // The view keeps the page within the document, so next on the last page stays there.
        getBinding().buttonNext.setOnClickListener { pdfView.jumpTo(pdfView.currentPage + 1, true) }
        // jumpTo with true animates the move to the page.
        getBinding().buttonPrevious.setOnClickListener { pdfView.jumpTo(pdfView.currentPage - 1, true) }
        getBinding().buttonSetting.setOnClickListener { showPageJumpDialog() }
        pdfView.setOnClickListener(ClickHandler(this, 4))
        // Registered with this activity as lifecycle owner, so the callback replaces the default
        // back behaviour and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { LayoutSupplier(this@ViewerScreen, 5).invoke() }
    }

    /** Asks for a page number; Go jumps there (DispatchingClickListener), Cancel closes. */
    private fun showPageJumpDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_go_to_page)
        val input = ViewRef(dialog.findViewById(R.id.page_input))
        dialog.findViewById<android.view.View>(R.id.page_go).setOnClickListener(DispatchingClickListener(input, this, dialog, 1))
        dialog.findViewById<android.view.View>(R.id.page_cancel).setOnClickListener(ListenerClickHandler(dialog, 6))
        dialog.show()
    }

    companion object {
        const val SCREEN_FLAGS = 0
    }
}
