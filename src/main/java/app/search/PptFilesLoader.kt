/*
 * Queries MediaStore's files collection for rows matching either the ppt or the pptx MIME type and
 * builds one PdfFile per row, taking size and date from the row or else from the file on disk.
 * Rows whose inspectFile flags are all false go into a fresh repository.pptFiles, which
 * pptLiveData receives once the cursor has been read. Unlike the pdf loader, lastModified holds a
 * seconds value, there is no name-suffix check and no metadata job is started.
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
 * Scans the shared "external" MediaStore files collection for ppt and pptx rows and publishes the
 * kept ones through pptLiveData.
 */
class PptFilesLoader(private val viewModel: MainViewModel) {

    suspend fun loadFiles() {

        val repository = viewModel.repository
        val pptLiveData = viewModel.pptLiveData

        // A fresh list replaces the previous result, so earlier rows never carry over.
        repository.pptFiles = ArrayList()

        val extension = "ppt"
        val extension2 = "pptx"

        // MimeTypeMap turns each extension into the MIME type string that the MIME_TYPE column
        // must equal.
        val mimeType =
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)

        val mimeType2 =
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension2)

        // Both branches yield the same "external" files URI, which covers all files, not only
        // media.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri("external")
            } else {
                MediaStore.Files.getContentUri("external")
            }

        // TITLE is projected for the name fallback; DATA supplies the path used for the size and
        // date fallbacks, inspectFile and isInDatabase.
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        // Two placeholders, bound in order to the ppt and pptx MIME types.
        val selection =
            MediaStore.Files.FileColumns.MIME_TYPE +
                    "=? OR " +
                    MediaStore.Files.FileColumns.MIME_TYPE +
                    "=?"

        val selectionArgs = arrayOf(
            mimeType,
            mimeType2
        )

        // A null sort order leaves row order to the provider, and the list keeps that order.
        val sortOrder = null

        val context = repository.context

        // A null cursor skips the block, and pptLiveData still receives the fresh empty list.
        context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.use { cursor ->

                val nameColumn =
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DISPLAY_NAME
                    )

                val pathColumn =
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DATA
                    )

                // getColumnIndexOrThrow throws IllegalArgumentException if SIZE is missing from
                // the cursor.
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.SIZE
                    )

                val mimeColumn =
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.MIME_TYPE
                    )

                val dateColumn =
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DATE_MODIFIED
                    )

                // An empty cursor makes moveToNext return false at once, so no row count check is
                // needed.
                while (cursor.moveToNext()) {

                    val pdfFile = PdfFile()

                    var name =
                        cursor.getString(nameColumn)

                    val path =
                        cursor.getString(pathColumn)

                    val mime =
                        cursor.getString(mimeColumn)

                    // A null or non-numeric SIZE falls back to the file on disk, as does the date.
                    val size =
                        cursor.getString(sizeColumn)
                            ?.toLongOrNull() ?: File(path ?: "").length()

                    val fileSize =
                        Formatter.formatShortFileSize(
                            context,
                            size
                        )

                    // Both branches give seconds: the file's lastModified milliseconds are divided
                    // by 1000, e.g. 7,000 ms becomes 7 s, and a missing file gives 0.
                    val date =
                        cursor.getString(dateColumn)
                            ?.toLongOrNull() ?: (File(path ?: "").lastModified() / 1000)

                    // The seconds are scaled back to milliseconds for toDate, so 7 s becomes 7,000
                    // ms.
                    val formattedDate =
                        formatDateTime(
                            toDate(date * 1000)
                        )

                    // A null DISPLAY_NAME falls back to TITLE, which is part of the projection.
                    if (name == null) {
                        name =
                            cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Files.FileColumns.TITLE
                                )
                            )
                    }

                    // A null path becomes an empty string for storage, the database lookup and
                    // inspection.
                    val safePath = path ?: ""
                    // A row without a MIME type is recorded as application/pdf.
                    val safeMime = mime ?: "application/pdf"

                    pdfFile.apply {

                        // Throws NullPointerException when both DISPLAY_NAME and TITLE are null.
                        this.name = name!!

                        this.path = safePath

                        this.mimeType = safeMime

                        this.size = fileSize

                        this.dateText = formattedDate

                        // Stores the date number (DATE_MODIFIED, else the file's), unlike the
                        // formatted dateText.
                        this.lastModified =
                            date

                        // Membership is checked by the stored path, so a row without DATA is
                        // checked under an empty string.
                        this.inDatabase =
                            repository.isInDatabase(
                                safePath
                            )
                    }

                    // inspectFile returns three flags for the stored path; any flag set to true
                    // drops the row.
                    val file = inspectFile(
                        context,
                        File(pdfFile.path)
                    )

                    // Unlike the other loaders, this one applies no name-suffix check; only the
                    // inspectFile flags decide.
                    val isValid =
                        !file.first &&
                                !file.second &&
                                !file.third

                    // Only rows that pass all three checks are added, and they keep their cursor
                    // order.
                    if (isValid) {
                        repository
                            .pptFiles
                            .add(pdfFile)
                    }
                }
            }
        // Observers get the list only after the whole cursor has been read.
        pptLiveData.value = repository.pptFiles
    }
}
