/*
 * Holds one LiveData per document type, and the loader classes fill these from the repository's
 * per-type lists. refresh runs the loaders one after another on the main dispatcher, pdf first and
 * txt last. Each shown loader assigns its LiveData only after its whole query has been read, so
 * observers receive each type's list in that order.
 */
package app.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PdfFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel(
    val application: Application,
    val searchRepository: SearchRepository,
    val repository: FileRepository
) : ViewModel() {

    val liveData = FileListLiveData()
    val pdfLiveData = MutableLiveData<ArrayList<PdfFile>>()
    val excelLiveData = MutableLiveData<ArrayList<PdfFile>>()
    val pptLiveData = MutableLiveData<ArrayList<PdfFile>>()
    val txtLiveData = MutableLiveData<ArrayList<PdfFile>>()

    /**
     * Scans MediaStore again for every type. The loaders set their LiveData values directly, so
     * they run on the main thread.
     */
    suspend fun refresh() = withContext(Dispatchers.Main) {
        PdfFilesLoader(this@MainViewModel).loadFiles()
        WordFilesScanner(this@MainViewModel).scan()
        ExcelFilesLoader(this@MainViewModel).loadFiles()
        PptFilesLoader(this@MainViewModel).loadFiles()
        TxtFilesLoader(this@MainViewModel).loadFiles()
    }

    /**
     * The Word list: the scanner publishes it with publish(list), which posts the value to the main
     * thread.
     */
    class FileListLiveData : MutableLiveData<ArrayList<PdfFile>>() {
        fun publish(value: ArrayList<PdfFile>) {
            postValue(value)
        }
    }
}
