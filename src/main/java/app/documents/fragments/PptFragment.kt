/*
 * Lists the PowerPoint files (.ppt and .pptx) that MediaStore knows about in a list that can be
 * searched and refreshed by swiping, and opens the one the user picks. onCreateView checks the
 * layout and builds the binding. onViewCreated caches the views, wires the listeners, reads the
 * bookmark entries and starts the first scan. refreshFiles runs scanPptFiles on the IO dispatcher,
 * swaps the result into allFiles and passes completion to LoadCompletionHandler. Typing in the
 * search box filters allFiles into filteredFiles off the main thread, and the adapter row
 * callbacks open, describe or confirm removal of a file.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.actions.FileActions
import app.adapter.DocumentsAdapter
import bookmarks.BookmarkEntry
import app.capture.FragmentPptBinding
import app.common.LoadCompletionHandler
import app.common.NavigationDocumentBinding
import app.debug.overlay.MultiActionClickListener
import app.debug.overlay.BackClickListener
import app.dialog.FileInfoDialog
import app.dialog.LoadingDialogHelper
import app.files.showToast
import com.evtavo.office.officereader.AppActivity
import com.welmelor.viewer.ui.ViewerScreen
import app.files.FileModel
import app.files.formatDateTime
import app.files.formatFileSize
import app.files.launchIoTask
import app.files.loadFileAsync
import app.files.toDate
import java.io.File
import app.launcher.DocumentResultHandler
import app.launcher.ResultHandler
import app.layouts.ContentLayoutBinding
import app.refresh.RefreshListener
import app.search.SearchCompleteCallback
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DocumentsAdapter.ItemListener, so the adapter's rows call back into onItemSelected,
 * onItemEdit and onItemRemove with a FileModel and its position.
 */
class PptFragment : Fragment(), DocumentsAdapter.ItemListener {
    /**
     * The view fields below are filled by findViewById in onViewCreated and are null until then. A
     * lookup that finds nothing also leaves null, and every use goes through ?. so the call is
     * skipped.
     */
    var rootView: View? = null
    var headerView: View? = null
    var iconView: ImageView? = null
    var subtitleView: TextView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var cardView: CardView? = null
    var recyclerView: RecyclerView? = null
    var emptyIconView: ImageView? = null
    var emptyTextView: TextView? = null
    var contentLayout: ConstraintLayout? = null
    var clearButton: ImageView? = null
    var searchInput: EditText? = null
    /**
     * Assigned only in onCreateView. Reading it earlier, for example from onItemSelected before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPptBinding
    /**
     * refreshFiles replaces this reference with a new list rather than editing it, so a reader
     * holding the old list keeps a stable copy.
     */
    var allFiles = ArrayList<FileModel>()
    var adapter: DocumentsAdapter? = null
    /**
     * scanPptFiles overwrites this with each row's path, so after a scan it holds the path of the
     * last row read. onViewCreated compares bookmark paths against it.
     */
    var searchText: String = ""
    var searchJob: Job? = null
    /**
     * A val list that is cleared and refilled in place, so any holder of this reference sees each
     * new search result.
     */
    val filteredFiles = ArrayList<FileModel>()
    /**
     * fileSize, mTime and name are per-row scratch values written for each cursor row in
     * scanPptFiles.
     */
    var fileSize: Long? = null
    lateinit var mTime: String
    lateinit var name: String
    var recentItems: List<BookmarkEntry> = ArrayList()
    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, before it is created. registerForActivityResult requires registration at that
     * stage.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 10))
    val documentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DocumentResultHandler(this, 9))

    /**
     * Shows the loading dialog on the main thread, then suspends on loadFileAsync(file.path) on
     * the caller's dispatcher, which is IO when called from onItemSelected. It then returns to
     * main for either openPdf or showOpenError, and both of those dismiss the dialog.
     */
    private suspend fun openFile(requireActivity: Activity, file: FileModel) {
        withContext(Dispatchers.Main) {
            requireActivity.prepareFile()
        }
        if (loadFileAsync(file.path).await()) {
            withContext(Dispatchers.Main) {
                openPdf(file)
            }
        } else {
            withContext(Dispatchers.Main) {
                requireActivity.showOpenError()
            }
        }
    }

    private fun Activity.prepareFile() = LoadingDialogHelper.show(this)

    /**
     * The dialog is dismissed before the toast, so a failed load does not leave the loading dialog
     * on screen.
     */
    private fun Activity.showOpenError() {
        LoadingDialogHelper.dismiss()
        showToast(getString(R.string.snack_bar_messages_7))
    }

    /**
     * Must run on the main thread because it starts an activity. The same path goes under both
     * "path" and "pdfFiles", and "FromApp" is always true.
     */
    private fun openPdf(file: FileModel) {
        LoadingDialogHelper.dismiss()
        val intent = Intent(requireContext(), ViewerScreen::class.java)
        intent.putExtra("path", file.path)
        intent.putExtra("name", file.name)
        intent.putExtra("type", file.type)
        intent.putExtra("pdfFiles", file.path)
        intent.putExtra("FromApp", true)
        startActivity(intent)
    }

    /**
     * Uses different extra keys (filePath, FileName, FileType) than openPdf does for ViewerScreen.
     */
    private fun openOtherFile(file: FileModel) {
        val intent = Intent(requireContext(), AppActivity::class.java)
        intent.putExtra("filePath", file.path)
        intent.putExtra("FileName", file.name)
        intent.putExtra("FileType", file.type)
        intent.putExtra("FromApp", true)
        startActivity(intent)
    }

    /**
     * Ignores the file argument and reads everything by position. Each getFileList call re-reads
     * the current list, so a list that has shrunk since the tap makes the index lookup throw. The
     * date comes from File.lastModified on disk, which is 0 when the file no longer exists.
     */
    override fun onItemEdit(position: Int, file: FileModel) {
        fun getEditInfo(): FileInfoDialog? {
            fun getFileList(): List<FileModel> {
                // position indexes the list the adapter is showing: the filtered one after a
                // search, the full list when the box is empty or a refresh has rebuilt the adapter.
                return adapter?.displayedItems ?: allFiles
            }

            return activity?.let {
                FileInfoDialog(
                    it,
                    getFileList()[position].name,
                    getFileList()[position].path,
                    getFileList()[position].length,
                    File(getFileList()[position].path).lastModified().toDate().formatDateTime()
                )
            }
        }

        // When the fragment is detached, activity is null, so no dialog is built and nothing is
        // shown.
        getEditInfo()?.show()
    }

    /**
     * Nothing is removed here. The position is handed on to DeleteClickListener only when the
     * positive button is pressed.
     */
    override fun onItemRemove(position: Int, file: FileModel) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.want_to_delete_file))
        builder.setPositiveButton(getString(R.string.yes), DeleteClickListener(this, position))
        builder.setNegativeButton(getString(R.string.no), CancelClickListener(0))
        builder.create().show()
    }

    override fun onItemSelected(file: FileModel) {
        // Clearing the box fires afterTextChanged with empty text, which resets the adapter to
        // allFiles before the file opens.
        binding.searchInput.setText(null)
        activity?.let {
            // Uses the fragment's lifecycleScope, not the view's, and starts on IO. Main-thread
            // work is switched to explicitly with withContext.
            lifecycleScope
                .launch(Dispatchers.IO) {
                    // Only an exact match with "application/pdf" goes through loadFileAsync. Every
                    // other type, including both presentation types that scanPptFiles produces,
                    // goes to AppActivity.
                    if (file.type == "application/pdf") {
                        openFile(it, file)
                    } else {
                        withContext(Dispatchers.Main) {
                            openOtherFile(file)
                        }
                    }
                }
        }
    }

    /**
     * Turns the refresh spinner on, then scans in a standalone CoroutineScope that no lifecycle
     * cancels. invokeOnCompletion runs LoadCompletionHandler after the job ends, whether it
     * finished normally, failed or was cancelled.
     */
    fun refreshFiles() {
        refreshLayout?.isRefreshing = true
        CoroutineScope(Dispatchers.IO).launch {
            // allFiles changes only once the whole scan returns, so a search started meanwhile
            // filters the previous list.
            allFiles = scanPptFiles()
        }.invokeOnCompletion(LoadCompletionHandler(this, 7))
    }

    @Synchronized
    fun scanPptFiles(): ArrayList<FileModel> {
        // Starts from a fresh list of its own, which refreshFiles puts in allFiles once complete, so
        // repeated scans don't pile up entries and a search never reads a list being filled. Scans
        // run one at a time, as they share the row fields below. If the fragment has no activity
        // or the query returns null, the result is empty.
        val files = ArrayList<FileModel>()
        // With no activity attached, the let block is skipped and the empty list is returned.
        activity?.let {
            val mimeTypes = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")
            )
            val collection: Uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            // Builds "mime_type=? OR mime_type=?". The two placeholders are filled in order from
            // mimeTypes, so a row matching either type is returned.
            val whereClause =
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
            //If we need to find all types of files then we don't need whereClause and selectionArgs
            it.contentResolver.query(
                collection,
                projection,
                whereClause,
                mimeTypes,
                null
            )?.use { cursor ->
                val pathColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // absent from the cursor.
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val modifiedColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                // moveToNext returns false once past the last row, so an empty cursor adds
                // nothing.
                while (cursor.moveToNext()) {
                    Log.e("Name", cursor.getString(pathColumn))
                    Log.e("Path", cursor.getString(sizeColumn))
                    Log.e("type", cursor.getString(mimeColumn))
                    searchText = cursor.getString(pathColumn)
                    fileSize = cursor.getLong(sizeColumn)
                    // DATE_MODIFIED is in seconds and toDate is given milliseconds. For example,
                    // 90 becomes 90,000.
                    mTime = formatDateTime(toDate(cursor.getLong(modifiedColumn) * 1000))
                    // Keeps the text after the last slash: "/a/b/deck.pptx" has its last slash at
                    // index 4, giving "deck.pptx". A path with no slash gives -1 + 1 = 0, which is
                    // the whole string.
                    name = searchText.substring(searchText.lastIndexOf("/") + 1)
                    val type: String = cursor.getString(mimeColumn)
                    // Falls back to "0B" if formatFileSize returns null.
                    val size: String = it.formatFileSize(fileSize) ?: "0B"
                    // Rows of any other type are skipped. Both kept types must be under
                    // 100,000,000 bytes, so a file of 150,000,000 bytes is left out of the list.
                    if (type == "application/vnd.ms-powerpoint") {
                        if (fileSize!! < 100000000L) files.add(
                            FileModel(
                                R.drawable.ic_ppt,
                                name,
                                searchText,
                                size,
                                type,
                                null
                            )
                        )
                    } else if (type == "application/vnd.openxmlformats-officedocument.presentationml.presentation") {
                        if (fileSize!! < 100000000L) files.add(
                            FileModel(
                                R.drawable.ic_ppt,
                                name,
                                searchText,
                                size,
                                type,
                                null
                            )
                        )
                    }
                }
            }
        }
        return files
    }

    /**
     * The root must be a FrameLayout or the cast below throws ClassCastException. Only the root
     * and search_input are kept in the binding; the other lookups only confirm that their view
     * exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_ppt, container, false)
        val view = rootView!!
        // Every required child view must be present, otherwise the id of the missing one is reported
        var missingId = R.id.fl_activity
        val contentView = ViewBindings.findChildViewById<View>(view, missingId)
        if (contentView != null) {
            ContentLayoutBinding.bind(contentView)
            missingId = R.id.list_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                missingId = R.id.card_view_reference_recent
                if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
                    missingId = R.id.action_text
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = R.id.navigation_document
                        val navigationView = ViewBindings.findChildViewById<View>(view, missingId)
                        if (navigationView != null) {
                            NavigationDocumentBinding.bind(navigationView)
                            missingId = R.id.search_icon_start
                            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                                missingId = R.id.search_clear
                                if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                                    missingId = R.id.search_input
                                    val searchInput = ViewBindings.findChildViewById<EditText>(view, missingId)
                                    if (searchInput != null) {
                                        val layout = view as FrameLayout
                                        binding = FragmentPptBinding(layout, searchInput)
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first id that failed,
        // which goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is the same view that onCreateView returned, so these lookups search the
        // inflated layout.
        rootView?.findViewById<ImageView>(R.id.btn_add)?.setImageResource(R.drawable.ic_ppt_black_24dp)
        headerView = rootView?.findViewById(R.id.navigation_document)
        val textView = headerView?.findViewById<TextView>(R.id.navigation_item_text)
        iconView = rootView?.findViewById(R.id.ivScroll)
        subtitleView = rootView?.findViewById(R.id.tvScrollHint)
        refreshLayout = rootView?.findViewById(R.id.swipe_refresh_layout)
        cardView = rootView?.findViewById(R.id.card_view_reference_recent)
        recyclerView = rootView?.findViewById(R.id.list)
        emptyIconView = rootView?.findViewById(R.id.iv_file)
        contentLayout = rootView?.findViewById(R.id.fl_activity)
        emptyTextView = rootView?.findViewById(R.id.tv_file_type)
        clearButton = rootView?.findViewById<ImageView>(R.id.search_clear)
        searchInput = rootView?.findViewById<EditText>(R.id.search_input)
        // Hides the navigation header and shows the content area and the recent-files card.
        headerView?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        cardView?.visibility = View.VISIBLE
        textView?.setOnClickListener(BackClickListener(this, 2))
        clearButton?.setOnClickListener(MultiActionClickListener(this, 3))
        refreshLayout?.setColorSchemeResources(R.color.orange)
        refreshLayout?.setOnRefreshListener(RefreshListener(this, 6))
        // Reads all bookmark entries synchronously on the calling thread before the first scan
        // starts.
        requireContext().let {
            recentItems =
                MyDatabase.Companion.getDatabase(it).bookmarkDao().getAll()
            for (item in recentItems) {
                if (item.path == searchText) {
                }
            }
        }
        // The first scan for this view. setMenuVisibility can start later ones.
        refreshFiles()
        requireContext().apply {
            // FileActions is created at most once, with this context, and reused while
            // FileActions.instance stays set.
            if (FileActions.instance == null) {
                FileActions.instance = FileActions(this)
            }
        }
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text cancels the previous search job before a new one starts. Each
                // search gathers its own matches off the main thread, and only the newest, not
                // cancelled, puts them in filteredFiles, on the main thread.
                if (editable.toString().length > 0) {
                    filteredFiles.clear()
                    searchJob?.cancel()
                    val matches = ArrayList<FileModel>()
                    searchJob = launchIoTask({
                        // Iterates allFiles as it stands when the task runs, and reads the search
                        // box text at that moment rather than the editable passed in. Matching
                        // ignores case, so "DECK" matches "deck.pptx".
                        for (item in allFiles) {
                            val fileName =
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) item.name else item.name
                            if (fileName.contains(
                                    searchInput?.text.toString(),
                                    ignoreCase = true
                                )
                            ) matches.add(item)
                        }
                    }, { filteredFiles.addAll(matches); SearchCompleteCallback(this@PptFragment, 2)() })
                } else {
                    // Empty text shows the full list again, including after the box is cleared by
                    // onItemSelected.
                    adapter?.setItems(allFiles)
                }
            }
        })
    }

    /**
     * Runs whenever the host reports this fragment's menu as visible or hidden. Only the visible
     * case with an existing view starts a refresh.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && view != null) {
            // viewLifecycleOwner needs the fragment's view to exist, so before it is made nothing
            // runs here (onViewCreated scans then); tying the launch to it cancels the pending
            // refresh when the view is destroyed.
            viewLifecycleOwner.lifecycleScope
                .launch {
                    // Waits 100 ms, then scans again, so each time the fragment becomes visible it
                    // triggers a fresh MediaStore query.
                    delay(100)
                    refreshFiles()
                    Log.d("fragmentCreate", javaClass.simpleName)
                }
        }
    }
}
