/*
 * Sets an item's exists flag from an asynchronous load of the path held in a shared reference.
 */
package app.search

import app.files.loadFileAsync
import app.model.PdfFile
import kotlin.jvm.internal.Ref

class PdfFileFilter(
    private val pdfItem: PdfFile,
    private val pathRef: Ref.ObjectRef<String>,
    private val repository: FileRepository
) {

    suspend fun filter() {
        // The reference is read when filter runs, so it uses the caller's current value.
        val path = pathRef.element
        pdfItem.exists = loadFileAsync(path).await()
    }
}
