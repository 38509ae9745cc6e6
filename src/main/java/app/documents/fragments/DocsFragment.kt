/*
 * Lists the device's .doc and .docx files from the media store and lets the user search, open,
 * inspect and delete them. loadDocuments runs getAllDocs on an IO coroutine, and the scan swaps a
 * fresh list into allDocs. Typing in searchInput refills filteredDocs from allDocs off the main
 * thread and hands it to the adapter. The adapter's item callbacks index into allDocs or
 * filteredDocs, choosing between them by whether the search text is empty, so that text has to
 * match the list the adapter holds. Picked or tapped files are opened through helpers, and a
 * picked file ends in startAppActivity.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import app.adapter.DocumentsAdapter
import bookmarks.BookmarkEntry
import app.databinding.FragmentDocsBinding
import app.dialog.FileInfoDialog
import app.actions.FileActions
import app.files.FileModel
import app.files.formatDate
import app.files.formatFileSize
import app.files.launchIoTask
import app.files.toDate
import app.files.formatDateTime
import app.files.getDisplayName
import app.debug.overlay.ActionClickListener
import app.dispatch4.MultiTargetCallback
import androidx.activity.result.ActivityResult
import java.io.File
import prefs.AppPreferences
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.tasks2.DeferredTask

class DocsFragment : Fragment(), DocumentsAdapter.ActionClickListener {

    /**
     * Set in onCreateView. onItemSelected reads it, so that callback cannot run before the view is
     * created.
     */
    private lateinit var binding: FragmentDocsBinding

    var headerView: View? = null
    var searchLayout: ConstraintLayout? = null
    var recyclerView: RecyclerView? = null
    var toolbarTitle: TextView? = null

    private lateinit var name: String
    private var fileSize: Long? = null
    /**
     * The latest search, kept so the next keystroke can cancel it before starting another.
     */
    private var searchJob: Job? = null
    private lateinit var mTime: String
    private var emptyText: TextView? = null
    private var emptyImage: ImageView? = null
    private var searchCard: CardView? = null
    var backIcon: ImageView? = null
    var searchInput: EditText? = null
    private var clearButton: ImageView? = null
    var adapter: DocumentsAdapter? = null
    var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Each scan replaces this as a whole rather than editing it in place, so code still holding
     * the previous list keeps a stable snapshot.
     */
    var allDocs = arrayListOf<FileModel>()
    private var query: String = ""
    /**
     * One instance, refilled in place, so the adapter and the position lookups in the item
     * callbacks see the same list object.
     */
    val filteredDocs: ArrayList<FileModel> = arrayListOf()
    var dbEntries: List<BookmarkEntry> = arrayListOf()

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Results go to handlePickedFile.
     */
    private val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePickedFile(result)
    }

    // The mic's speech result (ActionClickListener case 1 launches it): MultiTargetCallback writes
    // the first match into searchInput.
    val openFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> MultiTargetCallback(this, 1).onActivityResult(result) }

    /**
     * The path, shown name and MIME type travel as extras, and FromApp is set to true on every
     * launch from here.
     */
    fun startAppActivity(activity: FragmentActivity, filePath: String, fileName: String, fileType: String) {
        val intent = Intent(activity, AppActivity::class.java)
        intent.putExtra("filePath", filePath)
        intent.putExtra("FileName", fileName)
        intent.putExtra("FileType", fileType)
        intent.putExtra("FromApp", true)
        activity.startActivity(intent)
    }

    override fun onItemEdit(position: Int, item: FileModel) {
        // position indexes the list the adapter shows, so the list is picked the same way: with
        // "rep" typed, position 0 means filteredDocs[0], not allDocs[0].
        val list = if (searchInput?.text.toString().isEmpty()) {
            allDocs
        } else {
            filteredDocs
        }
        activity?.let {
            // The date shown comes from the file's last-modified time on disk when the dialog
            // opens, not from the value the scan formatted.
            FileInfoDialog(it, list[position].name, list[position].path, list[position].length, File(list[position].path).lastModified().toDate().formatDateTime()).show()
        }
    }

    override fun onItemRemove(position: Int, item: FileModel) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_the_selected_files))
            .setPositiveButton(getString(R.string.delete_file) ) { _, _ ->
                lifecycleScope.launch {
                    // The list is chosen when the delete button is pressed, from the search text
                    // at that moment.
                    val deletedItem = if (searchInput?.text.toString().isNotEmpty()) filteredDocs[position] else allDocs[position]
                    FileActions.shared.deleteFile(requireContext(), deletedItem)

                    // The item leaves both lists; the list currently shown goes back to the adapter.
                    allDocs.remove(deletedItem)
                    if (searchInput?.text.toString().isNotEmpty()) {
                        filteredDocs.remove(deletedItem)
                        adapter?.setItems(filteredDocs)
                    } else {
                        allDocs.remove(deletedItem)
                        adapter?.setItems(allDocs)
                    }
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog?.dismiss()
            }
        builder.create().show()
    }

    override fun onItemSelected(item: FileModel) {
        // Clearing the search fires afterTextChanged with empty text, which puts allDocs back in
        // the adapter.
        binding.searchInput.setText(null)
        activity?.let { activity ->
            if (item.type == "application/pdf")
                // PDFs are handled on the IO dispatcher, and every other type on the main thread.
                lifecycleScope.launch(Dispatchers.IO) { handlePdfFile(activity, item) }
            else lifecycleScope.launch { handleOtherTypesJob(activity, item) }
        }
    }

    fun loadDocuments() {
        swipeRefresh?.isRefreshing = true
        // This scope is not tied to the fragment's lifecycle, so the scan keeps running if the
        // view goes away.
        CoroutineScope(Dispatchers.IO).launch {
            getAllDocs()
        }.invokeOnCompletion {
            // Runs when the scan ends for any reason, including an exception. If the fragment has
            // no activity by then, nothing is posted.
            activity?.runOnUiThread(DeferredTask(this, 10))
        }
    }

    // Scans the media store for .doc and .docx files.
    @JvmName("scanAllDocs")
    fun getAllDocs(): ArrayList<FileModel> {
        // Filled as a new list and put in allDocs at the end rather than cleared, so an existing
        // adapter keeps its old list until it is replaced, and two scans at once do not fill one
        // list.
        val docs = ArrayList<FileModel>()
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            // The two MIME types looked up from the extensions fill the two ? placeholders of the
            // selection, so the query matches rows whose mime_type equals either one.
            val selectionArgs = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")
            )
            val contentUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf("_id", "_data", "_size", "mime_type", "date_modified")
            // A null cursor leaves docs empty, so allDocs ends up empty.
            val cursor = fragmentActivity.contentResolver.query(
                contentUri, projection, "mime_type=? OR mime_type=?", selectionArgs, null
            )
            cursor?.use { c ->
                val idColumn = c.getColumnIndexOrThrow("_id")
                val dataColumn = c.getColumnIndexOrThrow("_data")
                val sizeColumn = c.getColumnIndexOrThrow("_size")
                val mimeColumn = c.getColumnIndexOrThrow("mime_type")
                val dateColumn = c.getColumnIndexOrThrow("date_modified")
                while (c.moveToNext()) {
                    // The row's path, size, time and name are locals, so two scans at once do not
                    // give a row another file's name.
                    val path = c.getString(dataColumn)
                    val fileSize: Long? = c.getLong(sizeColumn)
                    // date_modified is stored in seconds, so it is multiplied by 1000 to give the
                    // milliseconds toDate is handed.
                    val mTime = formatDate(toDate(c.getLong(dateColumn) * 1000))
                    // The name is the text after the last slash, so a/b/report.docx gives
                    // report.docx.
                    val name = path.substringAfterLast("/")
                    val mimeType = c.getString(mimeColumn)
                    // Falls back to "0B" when the size formatter returns null.
                    val size = formatFileSize(fragmentActivity, fileSize) ?: "0B"
                    // The row's _id is appended to the files collection URI, giving a content URI
                    // for that single row.
                    val uri = ContentUris.withAppendedId(contentUri, c.getLong(idColumn)).toString()
                    // A row is skipped unless its stored type is exactly one of these two Word
                    // strings, even when the query returned it.
                    if (mimeType != "application/msword" &&
                        mimeType != "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    ) {
                        continue
                    }
                    docs.add(FileModel(R.drawable.ic_doc, name, path, size, mimeType, null, uri))
                }
            }
        }
        // Swapped in only after the cursor is closed. With no activity, this stores an empty list.
        allDocs = docs
        return allDocs
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDocsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.animatedIcon).setImageResource(R.drawable._docs)
        headerView = getView()?.findViewById(R.id.header_view)
        val headerTitle = headerView?.findViewById<TextView>(R.id.header_title)
        emptyImage = getView()?.findViewById(R.id.emptyImage)
        emptyText = getView()?.findViewById(R.id.emptyText)
        swipeRefresh = getView()?.findViewById(R.id.refreshLayout)
        searchCard = getView()?.findViewById(R.id.search_card)
        recyclerView = getView()?.findViewById(R.id.documentsRecycler)
        backIcon = getView()?.findViewById(R.id.back_icon)
        searchLayout = getView()?.findViewById(R.id.searchLayout)
        toolbarTitle = getView()?.findViewById(R.id.toolbar_title)
        clearButton = getView()?.findViewById(R.id.clear_button)
        searchInput = getView()?.findViewById(R.id.search_input)

        // The page opens in search mode, with the header hidden and the search bar and card shown.
        headerView?.visibility = View.GONE
        searchLayout?.visibility = View.VISIBLE
        searchCard?.visibility = View.VISIBLE

        // Tapping the header title acts as a system back press.
        headerTitle?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        clearButton?.setOnClickListener(ActionClickListener(this, 1))

        swipeRefresh?.setColorSchemeResources(R.color.accentColor)

        // Pulling to refresh runs the full media-store scan again.
        swipeRefresh?.setOnRefreshListener {
            loadDocuments()
        }

        // Bookmarks are read synchronously from the database while the view is being set up.
        dbEntries = MyDatabase.getInstance(requireContext())
            .roomMasterDao()
            .getAllBookmarks()
        for (entry in dbEntries) {
            entry.path == query
        }

        // The first scan starts as soon as the view exists, before the search listener is
        // attached.
        loadDocuments()
        val context = requireContext()
        // Creates the shared preferences object only if nothing else has created it yet.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(context)
        }

        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, startIndex: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, startIndex: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // Empty text shows the full list again without starting a search.
                if (editable.toString().isNotEmpty()) {
                    // Any running search is cancelled first, and each search collects its own
                    // matches, which replace the results on the main thread only if it was not
                    // cancelled, so an older query cannot add matches to the new results.
                    searchJob?.cancel()
                    val matches = ArrayList<FileModel>()
                    searchJob =
                        launchIoTask({
                            filterDocs(matches)
                        }, {
                            // Cleared and refilled rather than reassigned, because filteredDocs is
                            // a val whose instance the adapter and the callbacks share.
                            filteredDocs.clear()
                            filteredDocs.addAll(matches)
                            adapter?.setItems(filteredDocs)
                        })
                } else {
                    adapter?.setItems(allDocs)
                }
            }
        })
    }

    /** A picked document: copied into the cache and opened in AppActivity. */
    private fun handlePickedFile(result: ActivityResult) {
        val uri = result.data?.data
        val activity = activity
        // Nothing happens when the picker was cancelled, returned no URI or the fragment is
        // detached.
        if (result.resultCode != Activity.RESULT_OK || uri == null || activity == null) return
        // A URI with no known type is passed on with an empty type string.
        val type = activity.contentResolver.getType(uri) ?: ""
        // The display name is used both as the cache file name and as the file name sent to
        // AppActivity.
        lifecycleScope.launch { openOfficeUri(activity, activity.getDisplayName(uri), type, uri) }
    }

    /**
     * Forwards to the top-level handlePdfFile, passing this fragment explicitly.
     */
    suspend fun handlePdfFile(activity: FragmentActivity, item: FileModel) = handlePdfFile(activity, this, item)

    /**
     * Builds a fresh DocsHandleOtherTypesJob for each tapped item and suspends until its handle
     * call returns.
     */
    suspend fun handleOtherTypesJob(activity: FragmentActivity, item: FileModel) =
        DocsHandleOtherTypesJob(activity, this, item).handle()

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // When the page becomes visible once its view is made, it reloads after 100 ms (before
        // that, onViewCreated loads it). Being tied to the view's lifecycle, the reload is
        // cancelled if the view is destroyed.
        if (menuVisible && view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                loadDocuments()
                Log.d("fragmentCreate", this::class.java.simpleName)
            }
        }
    }

}
