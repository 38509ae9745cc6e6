/*
 * Lists the files of one app folder in a RecyclerView. onCreate reads the folder key from the
 * arguments. onViewCreated maps that key to a directory and gives a PdfFileScanner a ScanCallback
 * and an empty list. It then scans the directory on an IO coroutine and calls onScanCompleted when
 * the job ends. The click listeners read and update the public adapter and files fields.
 */
package app.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DocumentsAdapter
import app.files.FileModel
import app.files.PdfFileScanner
import app.files.scanDirectoryCoroutine
import com.welmelor.viewer.R
import com.welmelor.viewer.databinding.FragmentSavedFilesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SavedFilesFragment : Fragment() {

    var adapter: DocumentsAdapter? = null

    var files = ArrayList<FileModel>()

    private var folderName: String = ""

    val selectedFiles = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, toString turns the null into the string "null".
        folderName = arguments?.getString("documentObj").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentSavedFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_showSavedFiles).layoutManager = layoutManager

        this.activity?.let { activity ->
            val scanner = PdfFileScanner()
            scanner.activity = activity
            scanner.listener = ScanCallback(this, view)
            scanner.fileList = ArrayList()
            // Only "ScannedFiles" and "MergeFiles" map to a directory under the app's external
            // files. Any other key, such as "null", gives an empty path.
            val dirPath = when (folderName) {
                "ScannedFiles" -> {
                    activity.getExternalFilesDir("ScannedFiles").toString()
                }

                "MergeFiles" -> {
                    activity.getExternalFilesDir("MergeFiles").toString()
                }

                else -> {
                    ""
                }
            }
            val directory = File(dirPath)
            CoroutineScope(Dispatchers.IO).launch {
                scanDirectoryCoroutine(scanner, directory)
            }.invokeOnCompletion {
                scanner.onScanCompleted()
            }
        }
    }

    /** Where a finished scan shows its list. */
    class ScanCallback(val fragment: SavedFilesFragment, val view: View)
}
