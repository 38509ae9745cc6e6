/*
 * Wraps the nullable location in a Ref.ObjectRef, with null stored as an empty string, and hands
 * it to PdfFileFilter together with the item.
 */
package app.search

import app.model.PdfFile
import kotlin.jvm.internal.Ref

/**
 * Marks whether the scanned PDF opens (PdfFileFilter sets item.exists).
 */
suspend fun loadPdfMetadata(item: PdfFile, location: String?, repository: FileRepository) {
    val pathRef = Ref.ObjectRef<String>()
    pathRef.element = location ?: ""
    PdfFileFilter(item, pathRef, repository).filter()
}
