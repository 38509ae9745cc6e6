/*
 * Lists the plain-text files that MediaStore reports in a swipe-to-refresh RecyclerView, with a
 * search box and per-item actions to open, show details or delete. refreshFiles runs queryTxtFiles
 * on an IO coroutine, which replaces allFiles; when it finishes, a main-thread coroutine builds a
 * new DocumentsAdapter over allFiles and switches between the list and the empty view. Each
 * non-empty search text starts a filter job whose matches replace filteredFiles and are shown;
 * empty text shows allFiles again. onItemEdit indexes filteredFiles whenever the search box has
 * text, otherwise allFiles. A successful result from the file-selection activity triggers another
 * refresh.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.FileActions
import app.adapter.DocumentsAdapter
import bookmarks.BookmarkEntry
import com.welmelor.viewer.R
import java.io.File
import androidx.fragment.app.FragmentActivity
import app.dialog.FileInfoDialog
import app.files.FileModel
import app.files.formatDateTime
import app.files.formatFileSize
import app.files.launchIoTask
import app.files.toDate
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Registered as the adapter's ItemListener in refreshFiles, so taps, edits and removals on rows
 * come back to the three overrides below.
 */
class TxtFragment : Fragment(), DocumentsAdapter.ItemListener {
    var rootView: View? = null
    var emptyView: View? = null
    var fileIcon: ImageView? = null
    var titleText: TextView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var cardView: CardView? = null
    var recyclerView: RecyclerView? = null
    var emptyIcon: ImageView? = null
    var emptyText: TextView? = null
    var contentLayout: ConstraintLayout? = null
    var clearButton: ImageView? = null
    var searchInput: EditText? = null
    lateinit var binding: TxtBinding
    /**
     * Replaced as a whole at the end of each queryTxtFiles run on the IO thread, not cleared and
     * refilled; each adapter built in refreshFiles is given the instance current at that moment.
     */
    var allFiles = arrayListOf<FileModel>()
    /**
     * Replaced in place on the main thread by the matches each search's filterTextCoroutine
     * collects.
     */
    val filteredFiles = arrayListOf<FileModel>()
    /**
     * filePath, fileSize, modifiedTime and fileName are overwritten for every row in
     * queryTxtFiles, so after a query they hold the last row's values; refreshFiles compares
     * filePath with recentFiles.
     */
    var filePath: String = ""
    var fileSize: Long? = null
    lateinit var modifiedTime: String
    var listAdapter: DocumentsAdapter? = null
    lateinit var fileName: String
    /**
     * The filter job for the latest non-empty search text, cancelled when the next one starts.
     */
    var searchJob: Job? = null
    /**
     * Filled from the bookmark database in onViewCreated and checked against filePath when each
     * adapter is built.
     */
    var recentFiles: List<BookmarkEntry> = listOf()
    /**
     * Both launchers are registered as property initializers, that is, while the fragment is
     * constructed, which registerForActivityResult requires to be before the fragment is created.
     * Each refreshes the list only on RESULT_OK.
     */
    val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { launcher ->
            if (launcher.resultCode == Activity.RESULT_OK) {
                refreshFiles()
            }
        }
    val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshFiles()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.txt, container, false)
        rootView = view
        // binding is bound to the same inflated view as rootView; onItemSelected uses it to clear
        // the search box.
        binding = TxtBinding.bind(view)
        return view
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<ImageView>(R.id.iv_banner)?.setImageResource(R.drawable.doc_banner)

        emptyView = rootView?.findViewById(R.id.layout_nofiles)
        val emptyButton = emptyView?.findViewById<TextView>(R.id.btn_addFiles)

        fileIcon = rootView?.findViewById(R.id.imgContentIcon)
        titleText = rootView?.findViewById(R.id.tvTitle)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        cardView = rootView?.findViewById(R.id.cardViewTitle)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        emptyIcon = rootView?.findViewById(R.id.imgEmptyIcon)
        contentLayout = rootView?.findViewById(R.id.content)
        emptyText = rootView?.findViewById(R.id.tvEmptyMessage)
        clearButton = rootView?.findViewById(R.id.clear_input)
        searchInput = rootView?.findViewById(R.id.search_input)

        // Starts with the content shown and the empty view hidden; refreshFiles and
        // setMenuVisibility later choose between the list and the empty view.
        emptyView?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        cardView?.visibility = View.VISIBLE

        // The empty view's add-files button picks TXT files too. Its result comes back through
        // documentLauncher.
        emptyButton?.setOnClickListener {
            Intent(requireContext(), FileSelectionActivity::class.java).apply {
                putExtra("FileType", "TXT")
                documentLauncher.launch(this)
            }
        }
        // The clear button opens the same TXT file selection as the empty view's button, but
        // through fileLauncher.
        clearButton?.setOnClickListener {
            Intent(requireContext(), FileSelectionActivity::class.java).apply {
                putExtra("FileType", "TXT")
                fileLauncher.launch(this)
            }
        }

        refreshLayout?.setColorSchemeResources(R.color.color_green_500)
        refreshLayout?.setOnRefreshListener {
            refreshFiles()
        }

        val context = requireContext()
        // Created once with the first context that gets here; later fragments reuse the existing
        // instance.
        if (FileActions.instance == null) {
            FileActions.instance = FileActions(context)
        }
        val bookmarkDatabase = MyDatabase.getDatabase(requireContext())
        // getAll runs on the calling thread, here the main thread, before the first refresh, so
        // recentFiles is already set when that refresh builds its adapter.
        val allBookmarks = bookmarkDatabase.getBookmarkDao().getAll()
        recentFiles = allBookmarks
        // The comparison result is not used.
        for (bookmark in recentFiles) {
            bookmark.path == filePath
        }
        refreshFiles()
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With empty text the full list is shown directly, without starting a filter job.
                if (s.toString().isNotEmpty()) {
                    // Replaces any filter still running so that only the latest text drives the
                    // list: each filter collects its own matches, which replace filteredFiles on
                    // the main thread only if it was not cancelled.
                    searchJob?.cancel()
                    val matches = arrayListOf<FileModel>()
                    searchJob = launchIoTask({ filterTextCoroutine(matches) }) {
                        filteredFiles.clear()
                        filteredFiles.addAll(matches)
                        listAdapter?.setItems(filteredFiles)
                    }
                } else listAdapter?.setItems(allFiles)
            }
        })
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Only when the fragment becomes the visible menu page: 100 ms later, on the main
            // looper, it shows the list if allFiles has entries and the empty view otherwise. The
            // adapter is not changed here.
            Handler(Looper.getMainLooper()).postDelayed({
                if (allFiles.isNotEmpty()) {
                    emptyView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                } else {
                    emptyView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                }
            }, 100)
        }
    }


    /**
     * The query runs in a new CoroutineScope, not bound to the fragment's lifecycle.
     * invokeOnCompletion fires however that job ends, whether it finishes, throws or is cancelled,
     * so the follow-up on lifecycleScope always runs and stops the refresh spinner.
     */
    fun refreshFiles() {
        refreshLayout?.isRefreshing = true
        CoroutineScope(Dispatchers.IO).launch {
            queryTxtFiles()
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                // A new adapter replaces listAdapter on each refresh, and later search results go
                // to it. Its flag is true when a bookmark's path equals filePath, the last queried
                // row, or filePath with "/0/" replaced by "/emulated/0/": "/storage/0/a.txt" also
                // matches "/storage/emulated/0/a.txt".
                listAdapter =
                    DocumentsAdapter(
                        requireContext(),
                        allFiles,
                        this@TxtFragment,
                        "TXT",
                        recentFiles.any { it.path == filePath || it.path == filePath.replace("/0/", "/emulated/0/") },
                        true
                    )

                // The adapter is attached only when there are files; with none, the hidden
                // RecyclerView keeps whatever adapter it had before.
                if (allFiles.isEmpty()) {
                    recyclerView?.visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                } else {
                    emptyView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    recyclerView?.adapter = listAdapter
                }
                refreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onItemSelected(file: FileModel) {
        // Clearing the text fires afterTextChanged with empty text, so the adapter is reset to
        // allFiles before the file opens.
        binding.searchInput.setText(null)

        val mimeType = file.type
        // Without an attached activity nothing opens, though the search box has already been
        // cleared.
        val context = activity ?: return
        // PDFs go to handlePdfFile on an IO coroutine in lifecycleScope; every other type opens
        // AppActivity with the file's path, name and type.
        if (mimeType == "application/pdf") {
            lifecycleScope.launch(Dispatchers.IO) {
                handlePdfFileCoroutine(file, context)
            }
        } else {
            val intent = Intent().apply {
                setClass(requireContext(), AppActivity::class.java)
                putExtra("filePath", file.path)
                putExtra("FileName", file.name)
                putExtra("FileType", mimeType)
                putExtra("FromApp", true)
            }
            this.context?.startActivity(intent)
        }
    }

    /**
     * Passes the file, the activity and this fragment to handlePdfFile and returns its result.
     */
    suspend fun handlePdfFileCoroutine(file: FileModel, activity: FragmentActivity) = handlePdfFile(file, activity, this)

    override fun onItemEdit(position: Int, file: FileModel) {
        // position indexes the list the adapter shows, which is filteredFiles while the search box
        // has text. The dialog shows that entry's name, path and length, and the modification time
        // read from the file on disk.
        val list =
            if (searchInput?.text.toString().isEmpty()) allFiles else filteredFiles

        val fileInfoDialog = activity?.let {
            val name = list[position].name
            val path = list[position].path
            val size = list[position].length
            // File.lastModified returns 0 when the file does not exist, so a missing file shows
            // the time for 0 milliseconds.
            val modified = File(path).lastModified().toDate().formatDateTime()
            FileInfoDialog(
                it,
                name,
                path,
                size,
                modified
            )
        }
        fileInfoDialog?.show()
    }

    override fun onItemRemove(position: Int, file: FileModel) {
        // Deletion happens only from the positive button, which gets this fragment and the adapter
        // position; the negative button gets CancelClickListener.
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.delete_alert))

        alertDialog.setPositiveButton(
            getString(R.string.ok),
            DeleteTxtClickListener(this, position)
        )

        alertDialog.setNegativeButton(getString(R.string.cancel), CancelClickListener())
        alertDialog.create().show()
    }

    /**
     * Called on the IO thread by refreshFiles. Only rows whose MIME type equals the type
     * MimeTypeMap gives for "txt" are queried, with their path, size, MIME type and modification
     * time.
     */
    fun queryTxtFiles(): ArrayList<FileModel> {
        // Filled as a local list and put in allFiles at the end, so two queries at once each fill
        // their own list.
        val files = arrayListOf<FileModel>()
        // With no activity attached, allFiles becomes an empty list, so the next refresh shows the
        // empty view.
        val context = activity ?: return files.also { allFiles = it }

        val mimeTypeForExtension =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
        val mimeTypes = arrayOf(mimeTypeForExtension)
        val columnPath = MediaStore.Files.FileColumns.DATA
        val columnSize = MediaStore.Files.FileColumns.SIZE
        val columnMediaType = MediaStore.Files.FileColumns.MIME_TYPE
        val dateModified = MediaStore.Files.FileColumns.DATE_MODIFIED

        val columns = arrayOf(columnPath, columnSize, columnMediaType, dateModified)

        // The "?" placeholder is filled from mimeTypes. If query returns a null cursor, the loop
        // is skipped and allFiles becomes an empty list.
        val selection = "$columnMediaType=?"
        val uri = MediaStore.Files.getContentUri("external")

        context.contentResolver?.query(
            uri, columns, selection, mimeTypes, null
        )?.use { it ->
            val pathCol = it.getColumnIndexOrThrow(columnPath)
            val sizeCol = it.getColumnIndexOrThrow(columnSize)
            val typeCol = it.getColumnIndexOrThrow(columnMediaType)
            val modifiedCol = it.getColumnIndexOrThrow(dateModified)
            while (it.moveToNext()) {
                Log.e("Name", it.getString(pathCol))
                Log.e("Path", it.getString(sizeCol))
                Log.e("type", it.getString(typeCol))
                // The row's own path and size are locals too, so a query running at the same time
                // cannot give this row its values.
                val path = it.getString(pathCol)
                val bytes = it.getLong(sizeCol)
                filePath = path
                fileSize = bytes
                // DATE_MODIFIED is in seconds and toDate gets milliseconds: a value of 5 becomes
                // 5000.
                val modifiedDate = toDate(it.getLong(modifiedCol) * 1000)
                modifiedTime = formatDateTime(modifiedDate)
                // Keeps the text after the last "/": "/storage/x/a.txt" becomes "a.txt".
                val lastPath = path.substring(path.lastIndexOf("/") + 1)
                fileName = lastPath

                val mimeType = it.getString(typeCol)
                // This local string shadows the property. The local bytes holds the raw byte
                // count that the check below uses.
                val fileSize = formatFileSize(context, bytes) ?: "0B"
                // Keeps only rows whose MIME type is exactly "text/plain" and whose size is under
                // 100,000,000 bytes: a 150,000,000-byte file is skipped. If formatFileSize returns
                // null, the label is "0B".
                if (mimeType == "text/plain" && bytes < 100000000L) {
                    files.add(
                        FileModel(
                            R.drawable.ic_word,
                            lastPath,
                            path,
                            fileSize,
                            mimeType,
                        )
                    )
                }
            }
        }
        // allFiles is replaced only after the cursor is done, so it never holds a partly filled
        // list from this query.
        allFiles = files
        return allFiles
    }
}
