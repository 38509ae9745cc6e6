package app.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PdfFile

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
     * The Word list: the scanner publishes it with i(list), which posts the value to the main
     * thread.
     */
    class FileListLiveData : MutableLiveData<ArrayList<PdfFile>>() {
        fun i(value: ArrayList<PdfFile>) {
            postValue(value)
        }
    }
}
