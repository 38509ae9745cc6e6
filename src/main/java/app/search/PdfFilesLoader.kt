/*
 * Runs one MediaStore query for rows whose MIME_TYPE equals the pdf type and turns each row into a
 * PdfFile with a readable size and date. A row is kept only when all inspectFile flags are false
 * and its name passes the suffix check. Kept rows go into a fresh repository.pdfFiles, which is
 * assigned to pdfLiveData once the cursor has been read. A metadata job is started for every row,
 * kept or not, on the main dispatcher, so metadata can arrive after the list is published.
 */
package app.search

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import app.files.formatDateTime
import app.files.inspectFile
import app.files.toDate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.PdfFile

/**
 * Scans the shared "external" MediaStore files collection and publishes the kept rows through
 * pdfLiveData; only the pdf MIME type is bound to the query.
 */
class PdfFilesLoader(private val viewModel: MainViewModel) {

    suspend fun loadFiles() {

        val pdfLiveData = viewModel.pdfLiveData

        // Empties the list currently held by pdfLiveData in place, before a new list is assigned
        // below.
        pdfLiveData.value?.clear()

        val repository = viewModel.repository

        // The repository gets a new list, so rows from an earlier scan never carry over; until the
        // end of this method, pdfLiveData still holds the old list object that was emptied above.
        repository.pdfFiles = ArrayList<PdfFile>()

        val extension = "pdf"
        val extension2 = "doc"
        val extension3 = "docx"
        val extension4 = "ppt"
        val extension5 = "pptx"
        val extension6 = "xls"
        val extension7 = "xlsx"

        // MimeTypeMap turns "pdf" into the MIME type string that the query compares against the
        // MIME_TYPE column.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val mimeType2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension2)
        val mimeType3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension3)

        val mimeType4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension4)
        val mimeType5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension5)

        val mimeType6 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension6)
        val mimeType7 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension7)

        // Both branches yield the same "external" files URI, which covers all file types, not only
        // media.
        val collection: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri("external")
        } else {
            collection = MediaStore.Files.getContentUri("external")
        }
        // TITLE is read only for the name fallback below; DATA supplies the filesystem path used
        // for size, date, inspectFile and isInDatabase.
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        val selection: String
        // A single placeholder, bound to the pdf MIME type.
        selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?"
        val selectionArgs: Array<String?>

        selectionArgs = arrayOf<String?>(
            mimeType,
        )
        // A null sort order leaves row order to the provider, and the list keeps that order.
        val sortOrder: String?

        sortOrder = null

        val context: Context = repository.context
        // When query returns null, the use block is skipped and the empty list created above is
        // published.
        val cursor = context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        // use closes the cursor when the block ends, including when a row throws.
        cursor?.use { cursor ->
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)

            val pathColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

            // Unlike the other columns, this uses getColumnIndex, which returns -1 instead of
            // throwing when the column is absent.
            val sizeColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val mimeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

            // With zero rows the loop is skipped, which matches what moveToNext would do on an
            // empty cursor.
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val pdfFile = PdfFile()
                    val displayName = cursor.getString(nameColumn)
                    // DATA may be null; the path is then stored as an empty string.
                    val location = cursor.getString(pathColumn)
                    val type = cursor.getString(mimeColumn)
                    val fileSizeStr = cursor.getString(sizeColumn)
                    // The file on disk supplies size and date when those columns come back empty.
                    val file = File(location ?: "")

                    // An empty or null SIZE falls back to file.length(), which is 0 for a path
                    // that does not exist.
                    val calculatedFileSize = if (fileSizeStr != null && fileSizeStr.isNotEmpty()) {
                        // SIZE arrives as a string and is parsed with toLong, e.g. "2048" becomes
                        // 2048 bytes before it is formatted into a short, human-readable size.
                        Formatter.formatShortFileSize(context, fileSizeStr.toLong())
                    } else {
                        Formatter.formatShortFileSize(context, file.length())
                    }

                    val dateStr = cursor.getString(dateColumn)
                    // The fallback uses dd-MMM-yyyy with English month names, which is a different
                    // format from formatDateTime.
                    val finalDate = if (dateStr != null && dateStr.isNotEmpty()) {
                        // DATE_MODIFIED is in seconds, so it is multiplied by 1000; e.g. 1500
                        // becomes 1,500,000 ms for toDate.
                        formatDateTime(toDate(dateStr.toLong() * 1000))
                    } else {
                        SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(file.lastModified())
                    }

                    var name = displayName
                    // The TITLE column index is looked up only when DISPLAY_NAME is null.
                    if (name == null) name =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                    var displayPath = location
                    if (displayPath == null) displayPath = ""

                    var displayType = type
                    if (displayType == null) displayType = "application/pdf"
                    pdfFile.apply {
                        this.name = name
                        this.path = displayPath
                        this.mimeType = displayType
                        this.size = calculatedFileSize
                        this.dateText = finalDate
                        // Taken from the file on disk, in milliseconds, and 0 when the file is
                        // missing; it does not come from DATE_MODIFIED.
                        this.lastModified = file.lastModified()
                        // Membership is checked by the stored path, so a row without DATA is
                        // checked under an empty string.
                        this.inDatabase = repository.isInDatabase(displayPath)
                    }
                    try {
                        // Metadata loading runs in a new Main-dispatcher scope and is not awaited,
                        // so the row can be added and published before it finishes.
                        CoroutineScope(Dispatchers.Main).launch {
                            // It receives the raw location, which may be null; loadPdfMetadata
                            // turns null into an empty string.
                            loadPdfMetadata(pdfFile, location, repository)
                        }
                    } catch (e: Exception) {
                        // metadata loading failures are ignored
                    }
                    // inspectFile returns three flags for the stored path; the row is kept only
                    // when all three are false, e.g. (false, false, false) with the name "a.pdf"
                    // is added.
                    val file2 = inspectFile(context, File(pdfFile.path))
                    // endsWith is case-sensitive, so only names ending in upper-case ".PDF" are
                    // dropped.
                    if (!file2.first
                        && !file2.second
                        && !file2.third
                        && !name.endsWith(".PDF")
                    ) {
                        // A dropped row's metadata job has already been launched above and still
                        // runs on its PdfFile.
                        repository.pdfFiles.add(pdfFile)
                    }
                }
            }
        }
        // Observers get the list only after the cursor has been read.
        pdfLiveData.value = repository.pdfFiles
    }
}
