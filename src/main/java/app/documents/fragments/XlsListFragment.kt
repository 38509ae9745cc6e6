/*
 * Lists spreadsheet files found in the device's shared media store and lets the user filter them
 * by name prefix, view their details, delete them or open them. onCreateView inflates the layout
 * and checks its required children, then onViewCreated looks up the views, wires listeners and
 * starts the first refreshFiles. refreshFiles runs queryXlsFiles on an IO coroutine and swaps the
 * finished list into allFiles, after which RefreshCompletionHandler runs. Typing in the search box
 * fills filteredFiles on a background task and hands off to SearchResultListener, while the
 * adapter's item callbacks open dialogs or launch viewers.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.FileActions
import app.adapter.DocumentsAdapter
import app.binding.ContentLayoutBinding
import app.binding.FileEmptyBinding
import app.binding.XlsListBinding
import bookmarks.BookmarkEntry
import app.common.DismissClickListener
import app.core2.TaskRunner
import app.dialog.FileInfoDialog
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.formatDateTime
import app.files.formatFileSize
import app.files.launchIoTask
import app.files.loadFileAsync
import app.files.showToast
import app.files.toDate
import java.io.File
import app.jobs.RefreshCompletionHandler
import app.refresh.SwipeRefreshListener
import app.results.FilePickResultListener
import app.support2.SearchResultListener
import app.ui.listeners.AdInspectorClickListener
import app.ui.listeners.RateDialogClickListener
import app.ui.listeners.SpeechResultListener
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.welmelor.viewer.ui.ViewerScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DocumentsAdapter.ItemListener, so the list's edit, remove and select callbacks all
 * arrive in the three onItem methods below.
 */
class XlsListFragment : Fragment(), DocumentsAdapter.ItemListener {
    /**
     * Holds the path of the row queryXlsFiles is reading and stays empty until a query reaches its
     * first row.
     */
    var currentPath: String = ""

    /**
     * Assigned only inside queryXlsFiles' row loop; reading it before any row has been read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileName: String

    /**
     * Like fileName, this is uninitialized until a query reads a row, and any read before then
     * throws.
     */
    lateinit var modifiedTime: String

    /**
     * Null until a row is read; queryXlsFiles sets it just before the !! check on it, so that
     * check always sees a value.
     */
    var fileSize: Long? = null

    var rootView: View? = null

    var infoCard: CardView? = null

    var recyclerView: RecyclerView? = null

    var adapter: DocumentsAdapter? = null

    var searchIcon: ImageView? = null

    var statusText: TextView? = null

    var contentLayout: ConstraintLayout? = null

    var emptyPanel: View? = null

    var refreshLayout: SwipeRefreshLayout? = null

    var clearButton: ImageView? = null

    var searchBox: EditText? = null

    var emptyIcon: ImageView? = null

    var emptyText: TextView? = null
    lateinit var binding: XlsListBinding

    var searchJob: Job? = null

    /**
     * Replaced as a whole by refreshFiles instead of being changed in place, so a search loop that
     * already holds the old list keeps iterating a stable list.
     */
    var allFiles: ArrayList<FileModel> = ArrayList<FileModel>()

    /**
     * Cleared on every non-empty query and then filled by the newest search task that is not
     * cancelled.
     */
    val filteredFiles = ArrayList<FileModel>()

    /**
     * Loaded from the bookmark table in onViewCreated.
     */
    var savedFiles: List<BookmarkEntry> = ArrayList<BookmarkEntry>()

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * fragment is being constructed, which the Activity Result API requires before the fragment is
     * started.
     */
    val settingsLauncher =
        registerForActivityResult(
            StartActivityForResult(),
            SpeechResultListener(this, 11)
        )

    val filePickerLauncher = registerForActivityResult(
        StartActivityForResult(),
        FilePickResultListener(this, 8)
    )

    /**
     * Inflates without attaching to the container and checks each required child in a fixed order,
     * so the first one missing is the one reported.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.layout_xls_list, container, false)
        this.rootView = view
        // inflate with attachToRoot false returns the inflated root, so this is the layout's root
        // view.
        val root: View = view!!
        // Tracks the id of the required child view that is checked next
        var missingId = R.id.coordinatorLayout
        val contentView = root.findViewById<View?>(R.id.coordinatorLayout)
        if (contentView != null) {
            ContentLayoutBinding.bind(contentView)
            missingId = R.id.mainRelate
            if (root.findViewById<LinearLayout?>(R.id.mainRelate) != null) {
                missingId = R.id.cardView
                if (root.findViewById<CardView?>(R.id.cardView) != null) {
                    missingId = R.id.bottom_sheet_file_list
                    if (root.findViewById<TextView?>(R.id.bottom_sheet_file_list) != null) {
                        missingId = R.id.file_empty
                        val emptyPanelView = root.findViewById<View?>(R.id.file_empty)
                        if (emptyPanelView != null) {
                            FileEmptyBinding.bind(emptyPanelView)
                            missingId = R.id.searchImage
                            if (root.findViewById<ImageView?>(R.id.searchImage) != null) {
                                missingId = R.id.clearButton
                                if (root.findViewById<ImageView?>(R.id.clearButton) != null) {
                                    missingId = R.id.searchBox
                                    val searchBox = root.findViewById<EditText?>(R.id.searchBox)
                                    if (searchBox != null) {
                                        // The binding keeps only the root FrameLayout and the
                                        // search box; the other checked views are looked up again
                                        // in onViewCreated.
                                        binding = XlsListBinding(root as FrameLayout, searchBox)
                                        return this.rootView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if mainRelate and everything before it exist but cardView does not, missingId
        // is R.id.cardView when the chain stops, and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup uses rootView, so it relies on onCreateView having stored it first.
        val imageView = this.rootView?.findViewById<ImageView?>(R.id.bottom_sheet_image)
        imageView?.setImageResource(R.drawable.ic_bottom_file_list)
        this.emptyPanel = this.rootView?.findViewById<View?>(R.id.file_empty)
        val emptyPanelButton = this.emptyPanel?.findViewById<TextView?>(R.id.button)
        this.emptyIcon = this.rootView?.findViewById(R.id.empty_image)
        this.emptyText = this.rootView?.findViewById(R.id.empty_text)
        this.refreshLayout = this.rootView?.findViewById(R.id.pullToRefresh)
        this.infoCard = this.rootView?.findViewById(R.id.cardView)
        this.recyclerView = this.rootView?.findViewById(R.id.list)
        this.searchIcon = this.rootView?.findViewById(R.id.no_result_image)
        this.contentLayout = this.rootView?.findViewById(R.id.coordinatorLayout)
        this.statusText = this.rootView?.findViewById(R.id.no_result_text)
        this.clearButton = this.rootView?.findViewById(R.id.clearButton)
        this.searchBox = this.rootView?.findViewById(R.id.searchBox)
        // Starting state is the list content and info card visible with the empty panel hidden,
        // whatever the query later finds.
        this.emptyPanel?.visibility = View.GONE
        this.contentLayout?.visibility = View.VISIBLE
        this.infoCard?.visibility = View.VISIBLE
        emptyPanelButton?.setOnClickListener(AdInspectorClickListener(this, 3))
        this.clearButton?.setOnClickListener(RateDialogClickListener(this, 1))
        this.refreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        this.refreshLayout?.setOnRefreshListener(SwipeRefreshListener(this, 8))
        val context = requireContext()
        // FileActions is created once with this context and then shared; later fragments reuse the
        // existing instance.
        if (FileActions.instance == null) {
            FileActions.instance = FileActions(context)
        }
        // Reads all bookmark rows synchronously on the calling thread, which here is the main
        // thread.
        this.savedFiles = MyDatabase.getInstance(requireContext()).bookmarkDao().getAll()
        for (bookmarkEntry in this.savedFiles) {
            bookmarkEntry.path == this.currentPath
        }
        // A staggered grid with one span lays items out as a plain vertical list.
        this.recyclerView?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The first load starts before the text watcher is attached, so it does not depend on any
        // search state.
        this.refreshFiles()
        this.searchBox?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    this@XlsListFragment.filteredFiles.clear()
                    // The previous search job is cancelled before a new one starts, so only the
                    // newest query reports results. filteredFiles is cleared first; each run
                    // gathers its own matches off the main thread and the newest, not cancelled,
                    // puts them in filteredFiles on the main thread.
                    this@XlsListFragment.searchJob?.cancel()
                    val matches = ArrayList<FileModel>()
                    this@XlsListFragment.searchJob =
                        launchIoTask({
                            for (fileModel in this@XlsListFragment.allFiles) {
                                val name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) fileModel.name else fileModel.name
                                // Case-insensitive prefix match on the box's current text: "bud"
                                // matches "Budget.xlsx" but not "Q1 budget.xlsx".
                                if (name.startsWith(this@XlsListFragment.searchBox?.text.toString(), true)) {
                                    matches.add(fileModel)
                                }
                            }
                        }, {
                            this@XlsListFragment.filteredFiles.addAll(matches)
                            SearchResultListener(this@XlsListFragment, 3)()
                        })
                } else {
                    // An empty box shows the full list again, and the empty icon and text appear
                    // only when there are no files at all.
                    this@XlsListFragment.adapter?.setItems(this@XlsListFragment.allFiles)
                    if (this@XlsListFragment.allFiles.isEmpty()) {
                        this@XlsListFragment.emptyIcon?.visibility = View.VISIBLE
                        this@XlsListFragment.emptyText?.visibility = View.VISIBLE
                    } else {
                        this@XlsListFragment.emptyIcon?.visibility = View.GONE
                        this@XlsListFragment.emptyText?.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * The pager-style visibility flag is the trigger: each time the fragment becomes visible,
     * TaskRunner(this, 5) is posted to the main thread 100 ms later, and nothing is posted when it
     * becomes hidden.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(TaskRunner(this, 5), 100L)
        }
    }

    /**
     * Builds a details dialog from the item at position and reads the modification time from the
     * file on disk, not from the query. If the file is gone, File.lastModified returns 0 and that
     * value is what gets formatted.
     */
    override fun onItemEdit(position: Int, item: FileModel) {
        var infoDialog: Dialog? = null
        // Position indexes the list the adapter is showing: the filtered results after a search,
        // the full list when the box is empty or a refresh has rebuilt the adapter.
        val files: ArrayList<FileModel> =
            this@XlsListFragment.adapter?.displayedItems ?: this@XlsListFragment.allFiles
        val activity = this@XlsListFragment.getActivity()
        // No dialog is built or shown while the fragment is detached from its activity.
        if (activity != null) {
            infoDialog = FileInfoDialog(
                activity,
                files[position].name,
                files[position].path,
                files[position].length,
                File(files[position].path).lastModified().toDate().formatDateTime()
            )
        }
        if (infoDialog != null) {
            infoDialog.show()
        }
    }

    /**
     * Asks for confirmation first; only the positive button passes position on to
     * FileDeleteListener, and cancel just dismisses.
     */
    override fun onItemRemove(position: Int, item: FileModel) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.sure_to_delete))
        builder.setPositiveButton(getString(R.string.yes), FileDeleteListener(this, position))
        builder.setNegativeButton(getString(R.string.cancel), DismissClickListener(1))
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onItemSelected(item: FileModel) {
        // Clearing the box fires the text watcher with empty text, so the adapter goes back to
        // allFiles before the file is opened.
        this.binding.searchBox.setText(null)
        val activity = this@XlsListFragment.getActivity()
        if (activity != null) {
            if (item.type == "application/pdf") {
                // Work runs on IO; each UI step switches to Main, and the loading dialog is
                // dismissed on both the success and the failure path.
                this@XlsListFragment.lifecycleScope.launch(Dispatchers.IO) {
                    // handlePdfFile
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.show(activity)
                    }
                    if (loadFileAsync(item.path).await()) {
                        withContext(Dispatchers.Main) {
                            LoadingDialogHelper.dismiss()
                            val intent = Intent(
                                this@XlsListFragment.context,
                                ViewerScreen::class.java
                            )
                            // The viewer gets the path, name and type, the path again under
                            // pdfFiles, and a FromApp flag set to true.
                            intent.putExtra("path", item.path)
                            intent.putExtra("name", item.name)
                            intent.putExtra("type", item.type)
                            intent.putExtra("pdfFiles", item.path)
                            intent.putExtra("FromApp", true)
                            val context = this@XlsListFragment.context
                            // Context is read again after the await, and the activity is started
                            // only if the fragment is still attached.
                            if (context != null) {
                                context.startActivity(intent)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            LoadingDialogHelper.dismiss()
                            val message = activity.getString(R.string.open_file_without_any_error)
                            showToast(activity, message)
                        }
                    }
                }
            } else {
                val otherActivity = this@XlsListFragment.getActivity()
                if (otherActivity != null) {
                    // lifecycleScope ties the open to the fragment's lifecycle, so the coroutine
                    // is cancelled when the fragment is destroyed.
                    this@XlsListFragment.lifecycleScope.launch(
                        block = { openFileCoroutine(otherActivity, item) }
                    )
                }
            }
        }
    }

    /**
     * The spinner is turned on right away, and RefreshCompletionHandler runs once the query ends,
     * whether it finished, failed or was cancelled.
     */
    fun refreshFiles() {
        if (this.refreshLayout != null) {
            this.refreshLayout?.setRefreshing(true)
        }
        // A fresh CoroutineScope is not tied to the fragment, so the query keeps running after the
        // view is gone. The completion handler runs on the thread that completes the job, here an
        // IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            // allFiles changes only here, in one assignment after the whole list is built.
            this@XlsListFragment.allFiles = queryXlsFiles()
        }.invokeOnCompletion(RefreshCompletionHandler(this, 1))
    }

    /**
     * Locks on the fragment instance, so two refreshes that overlap run their queries one after
     * the other.
     */
    @Synchronized
    fun queryXlsFiles(): ArrayList<FileModel> {
        // Each query fills a new list of its own, which refreshFiles puts in allFiles once
        // complete, so any earlier reference to the old list keeps its old contents and a search
        // never reads a list being filled. Queries run one at a time, as they share the row fields
        // below.
        val files = ArrayList<FileModel>()
        // A detached fragment has no content resolver to use, so it gets an empty list.
        val activity = getActivity()
        if (activity != null) {
            // Both MIME strings come from MimeTypeMap and fill the two placeholders in the
            // selection.
            val mimeTypes: Array<String?> = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")
            )
            // The external files collection covers all shared storage, and its _data column holds
            // each file's path on disk.
            val contentUri: Uri = MediaStore.Files.getContentUri("external")
            val projection: Array<String> = arrayOf("_id", "_data", "_size", "mime_type", "date_modified")
            // use closes the cursor even if a row throws; a null cursor leaves the list empty.
            activity.contentResolver.query(
                contentUri,
                projection,
                "mime_type=? OR mime_type=?",
                mimeTypes,
                null
            ).use { cursor ->
                if (cursor != null) {
                    val idColumn: Int = cursor.getColumnIndexOrThrow("_id")
                    val pathColumn: Int = cursor.getColumnIndexOrThrow("_data")
                    val sizeColumn: Int = cursor.getColumnIndexOrThrow("_size")
                    val mimeColumn: Int = cursor.getColumnIndexOrThrow("mime_type")
                    val dateColumn: Int = cursor.getColumnIndexOrThrow("date_modified")
                    while (cursor.moveToNext()) {
                        Log.e("Name", cursor.getString(pathColumn))
                        Log.e("Size", cursor.getString(sizeColumn))
                        Log.e("Type", cursor.getString(mimeColumn))
                        // These fields are overwritten for every row. After the loop they hold the
                        // last row's values; onItemEdit reads the tapped file's own date.
                        this.currentPath = cursor.getString(pathColumn)
                        this.fileSize = cursor.getLong(sizeColumn)
                        this.modifiedTime =
                            formatDateTime(
                                toDate(
                                    cursor.getLong(dateColumn) * 1000
                                )
                            )
                        val path: String = this.currentPath
                        // Takes the text after the last slash, so "/storage/Docs/a.xlsx" gives
                        // "a.xlsx"; a path with no slash gives lastIndexOf -1, which yields the
                        // whole string.
                        this.fileName = path.substring(path.lastIndexOf("/") + 1)
                        val mimeType: String = cursor.getString(mimeColumn)
                        var size: String? = formatFileSize(activity, this.fileSize)
                        // When formatFileSize returns null, the size text falls back to "0B" so
                        // the model never gets a null size string.
                        if (size == null) {
                            size = "0B"
                        }
                        // Appends the row id to the collection URI, so id 42 becomes the
                        // collection URI followed by /42.
                        val uri: String = ContentUris.withAppendedId(contentUri, cursor.getLong(idColumn)).toString()
                        // Only the two spreadsheet MIME types written out here are kept, whatever
                        // the selection returned.
                        if (mimeType == "application/vnd.ms-excel" ||
                            mimeType == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") {
                            // Files of 100,000,000 bytes or more are left out, so a 150 MB
                            // workbook never appears in the list.
                            if (this.fileSize!! < 100000000L) {
                                files.add(
                                    FileModel(
                                        R.drawable.xls,
                                        this.fileName,
                                        this.currentPath,
                                        size,
                                        mimeType,
                                        null,
                                        uri
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The new list is returned whole, and refreshFiles puts it into allFiles only after this
        // call returns.
        return files
    }
}
