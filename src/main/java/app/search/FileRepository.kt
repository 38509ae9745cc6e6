/*
 * Holds per-category file lists that scanners replace and publish, the application context they
 * query, and a check for whether a path is stored in the database.
 */
package app.search

import android.app.Application
import app.model.PdfFile
import com.welmelor.viewer.searchfiles.database.AppDatabase

class FileRepository(
    val application: Application,
    private val database: AppDatabase
) {
    var pdfFiles = ArrayList<PdfFile>()
    var textFiles = ArrayList<PdfFile>()
    var excelFiles = ArrayList<PdfFile>()
    var pptFiles = ArrayList<PdfFile>()
    var wordFiles = ArrayList<PdfFile>()
    val context = application.applicationContext

    fun isInDatabase(path: String): Boolean {
        return database.fileDao().existsByPath(path)
    }
}
