package com.welmelor.viewer.ui

import android.os.Bundle
import app.files.showToast
import app.summary.BaseActivity
import com.welmelor.viewer.R
import databinding.ActivityViewerBinding
import java.io.File

/**
 * The PDF viewer. The lists start it with the extras path, name, type, pdfFiles (the path again)
 * and FromApp; it shows the file at "path" under the title "name".
 */
class ViewerScreen : BaseActivity() {
    private val viewerBinding by lazy { ActivityViewerBinding.inflate(layoutInflater) }

    /** Set by the first tap on the page (ClickHandler's default case). */
    @JvmField
    var actionStarted = false

    fun getBinding(): ActivityViewerBinding = viewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        val pdfView = getBinding().pdfView
        getBinding().tvTitle.text = intent.getStringExtra("name")
        // An unreadable file shows the lists' "cannot be opened" message and no pages.
        pdfView.fromFile(File(intent.getStringExtra("path") ?: ""))
            .onError { showToast(getString(R.string.snack_bar_messages_7)) }
            .load()
        // The view keeps the page within the document, so next on the last page stays there.
        getBinding().buttonNext.setOnClickListener { pdfView.jumpTo(pdfView.currentPage + 1, true) }
        getBinding().buttonPrevious.setOnClickListener { pdfView.jumpTo(pdfView.currentPage - 1, true) }
    }

    companion object {
        const val SCREEN_FLAGS = 0
        const val `$stable` = SCREEN_FLAGS
    }
}
