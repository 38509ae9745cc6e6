/*
 * Queries the media store for files whose MIME type the platform maps to doc or docx. Each row
 * becomes an item with a readable size, a formatted date and a database flag. Items that pass the
 * file inspection are added to the repository's wordFiles, and that list is published at the end.
 * Because the list is replaced at the start, each scan publishes only its own results.
 */
package app.search

import android.provider.MediaStore
import android.os.Build
import android.text.format.Formatter
import android.util.Log
import android.webkit.MimeTypeMap
import app.files.formatDateTime
import app.files.inspectFile
import app.files.toDate
import app.model.PdfFile
import java.io.File

class WordFilesScanner(
    private val viewModel: MainViewModel
) {

    fun scan() {
        val liveData = viewModel.liveData
        val repository = viewModel.repository
        // A fresh list keeps items from an earlier scan from being published again.
        repository.wordFiles = ArrayList()
        val doc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
        val docx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Files.getContentUri("external") else MediaStore.Files.getContentUri("external")
        val projection = arrayOf("_display_name", "title", "_data", "_size", "mime_type", "date_modified")
        val selectionArgs = arrayOf(doc, docx)
        val context = repository.context
        val cursor = context.contentResolver.query(uri, projection, "mime_type=? OR mime_type=?", selectionArgs, null)
        // A null cursor skips the loop, so an empty list is still published.
        if (cursor != null) {
            val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
            val pathColumn = cursor.getColumnIndexOrThrow("_data")
            val sizeColumn = cursor.getColumnIndexOrThrow("_size")
            val mimeColumn = cursor.getColumnIndexOrThrow("mime_type")
            val dateColumn = cursor.getColumnIndexOrThrow("date_modified")
            while (cursor.moveToNext()) {
                val pdfItem = PdfFile()
                val displayName = cursor.getString(nameColumn)
                    ?: cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    ?: "Untitled"
                val path = cursor.getString(pathColumn) ?: ""
                val mimeType = cursor.getString(mimeColumn) ?: "application/pdf"
                // A missing or non-numeric size becomes 0 and is shown as zero bytes.
                val size = cursor.getString(sizeColumn)?.toLongOrNull() ?: 0L
                val formattedSize = Formatter.formatShortFileSize(context, size)
                val modified = cursor.getString(dateColumn)?.toLongOrNull() ?: 0L
                // date_modified is in seconds, so it is scaled to milliseconds first: 1000 seconds
                // becomes 1,000,000 ms.
                val formattedDate = formatDateTime(toDate(modified * 1000))
                Log.e("onBindViewHolder", "getExcelFiles: $displayName")
                pdfItem.name = displayName
                pdfItem.path = path
                pdfItem.mimeType = mimeType
                pdfItem.size = formattedSize
                pdfItem.date = formattedDate
                pdfItem.dateModified = modified
                // This performs one database lookup per row.
                pdfItem.isInDatabase = repository.isInDatabase(path)
                // path was just set from a non-null value, so the !! holds; an empty path yields a
                // File with an empty name.
                val fileStatus = File(pdfItem.path!!)
                val (firstFlag, secondFlag, thirdFlag) = context.inspectFile(fileStatus)
                // All three inspection flags must be false. The name check is case-sensitive, so
                // "a.DOCX" is skipped but "a.docx" is kept.
                if (!firstFlag && !secondFlag && !thirdFlag && !displayName.endsWith(".DOCX")) {
                    repository.wordFiles.add(pdfItem)
                }
            }
            cursor.close()
        }
        // The published list is the same object the repository holds.
        liveData.publish(repository.wordFiles)
    }
}
