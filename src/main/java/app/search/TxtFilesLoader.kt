/*
 * Queries MediaStore's files collection for the txt MIME type and builds one PdfFile per row, with
 * size and date taken from the row or else from the file on disk. A row is kept only when all
 * inspectFile flags are false and its name does not end in ".TXT". Kept rows fill a fresh
 * repository.textFiles, which txtLiveData receives after the cursor has been read. If the query
 * returns a null cursor, the empty list is published instead.
 */
package app.search

import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import app.files.formatDateTime
import app.files.inspectFile
import app.files.toDate
import java.io.File
import app.model.PdfFile

/**
 * Scans the shared "external" MediaStore files collection for the txt MIME type and publishes the
 * kept rows through txtLiveData.
 */
class TxtFilesLoader(private val viewModel: MainViewModel) {

    suspend fun loadFiles() {
        val repository = viewModel.repository
        val txtLiveData = viewModel.txtLiveData

        // A fresh list replaces the previous result, so earlier rows never carry over.
        repository.textFiles =
            ArrayList()

        val extension = "txt"

        // MimeTypeMap turns "txt" into the MIME type string that the MIME_TYPE column must equal.
        val mimeType =
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    extension
                )

        // Both branches yield the same "external" files URI, which covers all files, not only
        // media.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                MediaStore.Files.getContentUri(
                    "external"
                )
            } else {

                MediaStore.Files.getContentUri(
                    "external"
                )
            }

        // TITLE is projected for the name fallback; DATA supplies the path for the fallbacks,
        // inspectFile and isInDatabase.
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        val selection =
            MediaStore.Files.FileColumns.MIME_TYPE +
                    "=?"

        // Bound to the single placeholder in selection.
        val selectionArgs = arrayOf(
            mimeType
        )

        // A null sort order leaves row order to the provider, and the list keeps that order.
        val sortOrder = null

        val context = repository.context

        // A null cursor skips the block, and txtLiveData still receives the fresh empty list.
        context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val pathColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

            // An empty cursor makes moveToNext return false at once, so nothing is added.
            while (cursor.moveToNext()) {

                val pdfFile = PdfFile()

                var name = cursor.getString(nameColumn)
                val path = cursor.getString(pathColumn)
                val mimeType = cursor.getString(mimeColumn)
                val size = cursor.getString(sizeColumn)

                // A null or non-numeric SIZE falls back to the file on disk, as does the date.
                val fileSize =
                    Formatter.formatShortFileSize(
                        context,
                        size?.toLongOrNull() ?: File(path ?: "").length()
                    )

                // Both branches give seconds: the file's milliseconds are divided by 1000, e.g.
                // 9,000 ms becomes 9 s, and a missing file gives 0.
                val date =
                    cursor.getString(dateColumn)
                        ?.toLongOrNull() ?: (File(path ?: "").lastModified() / 1000)

                // The seconds are scaled back to milliseconds for toDate, so 9 s becomes 9,000 ms.
                val formattedDate =
                    formatDateTime(
                        toDate(date * 1000)
                    )

                // A null DISPLAY_NAME falls back to TITLE, which is part of the projection.
                if (name == null) {

                    name = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Files.FileColumns.TITLE
                        )
                    )
                }

                // A null path becomes an empty string for storage, the database lookup and
                // inspection.
                val safePath = path ?: ""

                // Unlike the other loaders, the fallback here is text/plain.
                val safeMime = mimeType ?: "text/plain"

                pdfFile.apply {
                    this.name = name
                    this.path = safePath
                    this.mimeType = safeMime
                    this.size = fileSize
                    this.dateText = formattedDate
                    // Stores the date number (DATE_MODIFIED, else the file's), while dateText
                    // holds its formatted form.
                    this.lastModified =
                        date
                    // Membership is checked by the stored path, so a row without DATA is checked
                    // under an empty string.
                    this.inDatabase =
                        repository.isInDatabase(safePath)
                }

                // inspectFile returns three flags for the stored path; any flag set to true drops
                // the row.
                val file = inspectFile(
                    context,
                    File(pdfFile.path)
                )

                val safeName = name

                // endsWith is case-sensitive, so only upper-case ".TXT" names are dropped, along
                // with rows that have any inspectFile flag set.
                val isValid =
                    !file.first &&
                            !file.second &&
                            !file.third &&
                            !safeName.endsWith(".TXT")

                // Only rows that pass every check are added, and they keep their cursor order.
                if (isValid) {
                    repository.textFiles.add(pdfFile)
                }
            }
        }
        // Observers get the list only after the whole cursor has been read.
        txtLiveData.value = repository.textFiles
    }
}
