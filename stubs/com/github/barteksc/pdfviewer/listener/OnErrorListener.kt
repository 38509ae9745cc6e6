// Stands in for the android-pdf-viewer library's load-error listener.
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable)
}
