// Stands in for PDFView of the android-pdf-viewer library (com.github.barteksc.pdfviewer), whose
// renderer is native pdfium and does not run here: the page count comes from the file (OpenPDF
// reads it) and the current page moves as jumpTo asks; no page is drawn.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.lowagie.text.pdf.PdfReader
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Pages of the loaded document; 0 before a load or after a failed one. */
    var pageCount = 0
        private set

    /** The page shown, 0-based. */
    var currentPage = 0
        private set

    fun fromFile(file: File): Configurator = Configurator(file)

    /** Shows [page] (0-based); like the library, a number outside the document is brought to its first or last page. */
    fun jumpTo(page: Int, withAnimation: Boolean) {
        if (pageCount > 0) currentPage = page.coerceIn(0, pageCount - 1)
    }

    inner class Configurator(private val file: File) {
        private var errorListener: OnErrorListener? = null

        fun onError(listener: OnErrorListener): Configurator = apply { errorListener = listener }

        /** Opens the document at its first page; an unreadable file reports to onError. */
        fun load() {
            currentPage = 0
            // The page count is read, and onError called, before load returns here, while the
            // library decodes the document in the background and reports later.
            pageCount = try {
                val reader = PdfReader(file.path)
                try { reader.numberOfPages } finally { reader.close() }
            } catch (e: Exception) {
                errorListener?.onError(e)
                0
            }
        }
    }
}
