/*
 * Lists the device's PDF, Word, Excel, PowerPoint and plain-text documents from MediaStore,
 * filters them by name as the user types, and opens, describes or offers to remove the chosen one.
 * onCreateView checks the layout's required children and builds the binding. onViewCreated then
 * looks up the views, wires the listeners and starts fetchFiles. fetchFiles runs scanDocuments on
 * an IO thread and swaps the result into allFiles on the main thread, creating the adapter on the
 * first result. Search results go to filteredFiles, and the item callbacks read allFiles or
 * filteredFiles depending on whether the search field is empty.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.FileActions
import app.adapter.DocumentsAdapter
import bookmarks.BookmarkEntry
import app.capture.DeferredRunnable
import app.databinding.ContentAllDocsBinding
import app.databinding.FragmentAllDocsBinding
import app.dialog.FileInfoDialog
import app.dialog.LoadingDialogHelper
import app.dispatch2.MultiAction
import app.dispatch2.RefreshListener
import app.dispatch2.ViewBinder
import androidx.viewbinding.ViewBindings
import app.dispatch4.ActionRunnable
import app.files.FileModel
import app.files.copyUriToCache
import app.files.formatDateTime
import app.files.formatFileSize
import app.files.launchIoTask
import app.files.loadFileAsync
import app.files.toDate
import app.logging.LogUtil
import permission.PermissionAction
import app.tasks.TaggedListener
import app.ui.listeners.ListenerClickHandler
import app.ui.listeners.SecretSettingsClickListener
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splash.SplashCallbacks
import voice.VoiceSearchHost
import java.io.File

/**
 * Receives the adapter's item callbacks and serves as the voice search host, whose query field is
 * the search EditText.
 */
class AllDocsFragment : Fragment(), DocumentsAdapter.ItemListener, VoiceSearchHost {
    /**
     * Assigned only at the end of onCreateView, so reading it earlier, as onItemSelected does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAllDocsBinding
    lateinit var modifiedTime: String
    /**
     * The full scan result. The adapter is built on this same list instance, so fetchFiles clears
     * and refills it in place on the main thread rather than replacing the reference.
     */
    val allFiles = ArrayList<FileModel>()
    /**
     * Matches from the latest search pass that finished without being cancelled. onItemEdit
     * indexes into it whenever the search field holds text.
     */
    val filteredFiles = ArrayList<FileModel>()

    /**
     * Stays null until the first fetch that finds the fragment attached to an activity.
     */
    var adapter: DocumentsAdapter? = null

    /**
     * Bookmark rows read from the database in onViewCreated. They are passed to the adapter only
     * when it is created.
     */
    var pathEntries: List<BookmarkEntry> = ArrayList<BookmarkEntry>()

    var currentPath = ""
    var fileSize: Long? = null
    lateinit var fileName: String
    lateinit var fileType: String
    var bannerView: View? = null
    var permissionBanner: View? = null
    /**
     * The running filter pass. Each non-empty edit cancels it before starting the next one.
     */
    var searchJob: Job? = null
    var clearButton: ImageView? = null
    var emptyText: TextView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var searchCard: CardView? = null
    var recyclerView: RecyclerView? = null
    var searchIcon: ImageView? = null
    var searchInput: EditText? = null
    var hintText: TextView? = null
    var emptyIcon: ImageView? = null
    var contentLayout: ConstraintLayout? = null

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    val pdfPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaggedListener(this, 7)
    )

    val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SplashCallbacks(this, 6)
    )

    // The names the tab's dispatchers use for its launchers, lists and views.
    val speechLauncher get() = filePickerLauncher
    /**
     * pickDocumentLauncher and pdfPickerLauncher are the same launcher, as are speechLauncher and
     * filePickerLauncher.
     */
    val pickDocumentLauncher get() = pdfPickerLauncher
    val documents get() = filteredFiles
    val emptyImage get() = emptyIcon
    val emptyView get() = emptyText
    /**
     * Null until onViewCreated has looked up the field.
     */
    override val queryText get() = searchInput

    /**
     * Each time the tab becomes visible, a new Handler posts DeferredRunnable 100 ms later.
     * Repeated visibility changes therefore queue one run each.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(DeferredRunnable(this, 9), 100)
        }
    }

    /**
     * The spinner is switched off on both paths. On a scan error the exception is logged and
     * allFiles keeps its previous contents.
     */
    fun fetchFiles() {
        swipeRefresh?.isRefreshing = true

        // The cursor query runs on the IO dispatcher, and views and allFiles are touched only
        // inside the Main blocks.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result means the fragment was detached; the views are still updated from
                // the old list.
                val files = scanDocuments()
                withContext(Dispatchers.Main) {
                    swipeRefresh?.isRefreshing = false
                    // The scan's own list replaces allFiles here, so the adapter never sees it half
                    // filled and two scans at once do not add their rows twice.
                    if (files != null) {
                        allFiles.clear()
                        allFiles.addAll(files)
                    }

                    // On the first result this sets a one-column vertical layout and creates the
                    // adapter. If no activity is attached at that moment, rv.adapter stays null
                    // and the next fetch tries again. Later results are pushed through setItems.
                    recyclerView?.let { rv ->
                        if (rv.adapter == null) {
                            rv.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                            activity?.let { ctx ->
                                adapter = DocumentsAdapter(ctx, allFiles, this@AllDocsFragment, pathEntries, null)
                                rv.adapter = adapter
                                }
                        } else {
                            adapter?.setItems(allFiles)
                        }
                    }

                    // The empty state follows allFiles. After a null scan it therefore reflects
                    // the previous list.
                    if (allFiles.size == 0) {
                        emptyIcon?.visibility = View.VISIBLE
                        emptyText?.visibility = View.VISIBLE
                    } else {
                        emptyIcon?.visibility = View.GONE
                        emptyText?.visibility = View.GONE
                    }

                    Log.d("AllDocsFragment", "Files loaded: ${allFiles.size}")
                }
            } catch (e: Exception) {
                Log.e("AllDocsFragment", "Error fetching files", e)
                withContext(Dispatchers.Main) {
                    swipeRefresh?.isRefreshing = false

                }
            }
        }
    }

    /**
     * Runs on the IO thread called from fetchFiles. Any exception from the query or the cursor
     * propagates to fetchFiles' catch block.
     */
    fun scanDocuments(): ArrayList<FileModel>? {

        // requireContext() below throws when the fragment is not attached, so a detached fragment
        // returns null here and allFiles is left unchanged.
        if (!isAdded) return null
        // A new list each scan, handed to allFiles by fetchFiles on the main thread.
        val files = ArrayList<FileModel>()

        // The eight entries bind in order to the eight "=?" placeholders of selectionClause, so
        // both must keep the same count.
        val mimeTypes = arrayOf<String?>(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
        )

        // Queries the "external" volume of the Files table, which covers every media type, so the
        // MIME selection does the filtering.
        val queryUri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf<String?>(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        // The tests are joined with OR, so a row matching any one type is returned. The sort order
        // passed below is null, so rows come in the provider's default order.
        val selectionClause = MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + "=?"

        // requireContext is safe here only because isAdded was checked above. A detach between
        // that check and this call still throws IllegalStateException, which lands in fetchFiles'
        // catch.
        val fileCursor = requireContext().contentResolver.query(
            queryUri,
            projection,
            selectionClause,
            mimeTypes,
            null
        )

        // A null cursor gives an empty list, so the caller shows the empty state.
        if (fileCursor == null) {
            Log.e("AllDocsFragment", "fileCursor is null! Query failed.")
            return files
        }
        Log.d("AllDocsFragment", "Found ${fileCursor.count} documents")

        // use closes the cursor even if a row throws partway through the loop.
        fileCursor.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)



            // Each row's values are locals, so two scans at once do not give a row another
            // file's name or size.
            while (cursor.moveToNext()) {
                val currentPath = cursor.getString(pathColumn)
                // getLong returns a primitive long, so this value is never null and the fileSize!!
                // checks below cannot fail.
                val fileSize: Long? = cursor.getLong(sizeColumn)
                // Convert the Unix timestamp (seconds) to a local date-time string
                val modifiedTime = formatDateTime(
                    toDate(
                        cursor.getLong(dateColumn) * 1000
                    )
                )

                // Keeps the text after the last slash: "/storage/emulated/0/Download/a.pdf" gives
                // "a.pdf". A path with no slash gives -1 + 1 = 0, so the whole path is kept.
                val fileName = currentPath.substring(currentPath.lastIndexOf("/") + 1)
                val fileType = cursor.getString(mimeColumn)

                // Appends the row's _ID to queryUri. Only the Word and Excel entries receive this
                // URI.
                val contentUri = ContentUris.withAppendedId(queryUri, cursor.getLong(idColumn))
                    .toString()

                // With no activity attached, the let yields null and toString turns it into the
                // text "null".
                val length = activity?.let { formatFileSize(it, fileSize!!) }.toString()

                // Only these eight literal MIME strings add rows; any other value returned by the
                // query is dropped. Each branch keeps files below 100,000,000 bytes, so 99,999,999
                // is kept and 100,000,000 is skipped. The Word and Excel branches pass contentUri
                // as a seventh argument; the PDF, PowerPoint and text branches do not.
                when (fileType) {
                    "application/pdf" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.icon_pdf,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null
                        )
                    )

                    "application/msword" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.word_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null,
                            contentUri
                        )
                    )

                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.word_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null,
                            contentUri
                        )
                    )

                    "application/vnd.ms-excel" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.excel_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null,
                            contentUri
                        )
                    )

                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.excel_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null,
                            contentUri
                        )
                    )

                    "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.powerpoint_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null
                        )
                    )

                    "application/vnd.ms-powerpoint" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.powerpoint_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null
                        )
                    )

                    "text/plain" -> if (fileSize!! < 100000000L) files.add(
                        FileModel(
                            R.drawable.txt_ic,
                            fileName,
                            currentPath,
                            length,
                            fileType,
                            null
                        )
                    )
                }
            }
        }
        LogUtil.e(files.size, "Total files added: ", "AllDocsFragment")
        return files
    }
    /**
     * The position is matched against the list the adapter is showing: allFiles with an empty
     * search, filteredFiles otherwise. An out-of-range position does nothing. The date comes from
     * the file on disk rather than the scan, and a missing file reports 0 from lastModified.
     */
    override fun onItemEdit(position: Int, item: FileModel) {
        val list = if (searchInput?.text.toString().isEmpty()) allFiles else filteredFiles
        if (position < 0 || position >= list.size) return
        val d = activity?.let { FileInfoDialog(it, list[position].name, list[position].path, list[position].length, File(list[position].path).lastModified().toDate().formatDateTime()) }
        d?.show()
    }

    /**
     * Asks for confirmation first. The positive button gets RecentDocDeleteListener with the
     * clicked position. The negative button is labelled with R.string.delete_acc and gets
     * CancelListener.
     */
    override fun onItemRemove(position: Int, item: FileModel) {
        val builder = AlertDialog.Builder(requireContext())
        val message =
            requireContext().getString(R.string.remove_file)
        builder.setMessage(message)

        builder.setPositiveButton(
            this.getString(R.string.proceed),
            RecentDocDeleteListener(this, position)
        )
        builder.setNegativeButton(
            this.getString(R.string.delete_acc),
            CancelListener()
        )
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Clearing the text fires afterTextChanged with an empty value, which resets the adapter to
     * allFiles before the item opens. Nothing happens after that if no activity is attached.
     */
    override fun onItemSelected(item: FileModel) {
    binding.searchInput.setText(null)
    val activity = this@AllDocsFragment.activity ?: return

    lifecycleScope.launch(Dispatchers.IO) {
        val isPdf = item!!.type == "application/pdf"
        if (isPdf) {
            // ok starts true and is overwritten with the load result. invokeOnCompletion runs
            // PermissionAction however the job ends, so if the job is cancelled before the load
            // finishes, ok still holds true.
            val ok = Ref.BooleanRef().apply { element = true }

            val job = lifecycleScope.launch(Dispatchers.IO) {
                // The loading dialog is shown on the main thread before the load is awaited on IO.
                withContext(Dispatchers.Main) { LoadingDialogHelper.show(activity) }
                ok.element = loadFileAsync(item.path).await()
            }

            job.invokeOnCompletion (PermissionAction(1, ok, activity, this@AllDocsFragment, item))

        }else{

            // Other types are handed to AllDocsNavigateJob from a coroutine started on the main
            // thread in lifecycleScope. That coroutine is cancelled along with the fragment's
            // lifecycle.
            withContext(Dispatchers.Main) {
                lifecycleScope.launch {
                    AllDocsNavigateJob(activity, this@AllDocsFragment, activity, item).navigate()
                }
            }
        }
    }
      }

    // Copies the picked document into the cache and loads it, reporting success through [ok]
    suspend fun requestPdf(
        ctx: FragmentActivity,
        uri: Uri,
        name: String,
        ok: Ref.BooleanRef,
        path: Ref.ObjectRef<String>
    ) {
        // The dialog is shown on the main thread, and the copy and load then run in the caller's
        // context.
        withContext(Dispatchers.Main) { LoadingDialogHelper.show(ctx) }
        val f = copyUriToCache(ctx, uri, name)
        // A failed copy sets ok to false and leaves path unchanged. The loading dialog is not
        // dismissed here.
        if (f == null) {
            ok.element = false
            return
        }
        val absolutePath = f.absolutePath
        // path is set before loading, so the caller holds the cached path even when the load
        // reports false.
        path.element = absolutePath
        ok.element = loadFileAsync(absolutePath).await()
    }


    /** The picked PDF was copied to [cachedPath] and loads: it opens in the viewer. */
    fun openPickedPdf(cachedPath: Ref.ObjectRef<*>, name: String) {
        // Closes the dialog that requestPdf opened.
        LoadingDialogHelper.dismiss()
        // Builds a PDF entry with icon 0 and an empty length. The cast requires cachedPath to hold
        // a String.
        ActionRunnable(9, requireActivity(), FileModel(0, name, cachedPath.element as String, "", "application/pdf")).run()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the parent; the fragment manager attaches the returned
        // view.
        val view = inflater.inflate(R.layout.fragment_all_docs, parent, false)
        // Every required child view must be present, otherwise the id of the missing one is reported
        var missingId = R.id.content_layout
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.content_layout)
        if (contentView != null) {
            ContentAllDocsBinding.bind(contentView)
            missingId = R.id.content_linear
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_linear) != null) {
                missingId = R.id.search_box
                if (ViewBindings.findChildViewById<CardView>(view, R.id.search_box) != null) {
                    missingId = R.id.header_text
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.header_text) != null) {
                        missingId = R.id.permission_banner
                        val bannerLayout = ViewBindings.findChildViewById<View>(view, R.id.permission_banner)
                        if (bannerLayout != null) {
                            ViewBinder.bind(bannerLayout)
                            missingId = R.id.search_back
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.search_back) != null) {
                                missingId = R.id.btn_clear
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.btn_clear) != null) {
                                    missingId = R.id.search_input
                                    val searchText = ViewBindings.findChildViewById<EditText>(view, R.id.search_input)
                                    if (searchText != null) {
                                        // The cast requires the layout's root to be a FrameLayout;
                                        // otherwise it throws ClassCastException.
                                        binding = FragmentAllDocsBinding(view as FrameLayout, searchText)
                                        // Holds the whole root view. The banner child itself is
                                        // looked up separately into bannerView in onViewCreated.
                                        permissionBanner = view
                                        return view
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the name in the form package:type/entry for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TAG", "init:All DOC Fragment")
        // findViewById returns null for an absent id, so each nullable field stays null and the ?.
        // calls below skip it.
        bannerView = binding.root.findViewById(R.id.permission_banner)
        val bannerIcon = bannerView?.findViewById<ImageView?>(R.id.banner_icon)
        val btnAllow = bannerView?.findViewById<TextView?>(R.id.btn_allow)

        searchIcon = binding.root.findViewById(R.id.search_ic)
        hintText = binding.root.findViewById(R.id.search_hint)

        swipeRefresh = binding.root.findViewById(R.id.swipe_refresh)
        searchCard = binding.root.findViewById(R.id.search_box)
        recyclerView = binding.root.findViewById(R.id.recycler_view)

        emptyIcon = binding.root.findViewById(R.id.empty_ic)

        contentLayout = binding.root.findViewById(R.id.content_layout)
        clearButton = binding.root.findViewById(R.id.btn_clear)
        searchInput = binding.root.findViewById(R.id.search_input)
        emptyText = binding.root.findViewById(R.id.empty_text)

        bannerIcon?.setImageResource(R.drawable.ic_folder)

        // Starts with the permission banner hidden and the list and search box shown.
        bannerView?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE

        searchCard?.visibility = View.VISIBLE


        btnAllow?.setOnClickListener(SecretSettingsClickListener(this, 3))

        this.clearButton?.setOnClickListener(ListenerClickHandler(this, 1))

        // Started before pathEntries is loaded. The scan's main-thread block cannot run until this
        // method returns, so the adapter still receives the bookmarks read below.
        fetchFiles()

        swipeRefresh?.setColorSchemeResources(R.color.purple_accent)
        swipeRefresh?.setOnRefreshListener(RefreshListener(this, 5))

        val context = requireContext()
        // Creates the shared instance once, from this context, if none exists yet.
        if (FileActions.instance == null) {
            FileActions.instance = FileActions(context)
        }

        // Runs synchronously on the main thread.
        pathEntries = MyDatabase.getDatabase(requireContext()).bookmarkDao().getAll()


        for (entry in pathEntries) {
            // The result of this comparison is not used
            entry.path == currentPath
        }

        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Not used
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(editable: Editable?) {

                // Each non-empty edit cancels the previous search job and starts a new pass over a
                // copy of allFiles on IO. The matches go to filteredFiles on the main thread, and
                // only when the job was not cancelled.
                if (editable.toString().isNotEmpty()) {
                    searchJob?.cancel()
                    // The pass iterates a snapshot, so fetchFiles refilling allFiles on the main
                    // thread cannot change the list mid-iteration.
                    val files = ArrayList(allFiles)
                    val matches = ArrayList<FileModel>()
                    searchJob = launchIoTask( {
                        for (newItem in files) {
                            // Each item is compared with the field's current text, ignoring case,
                            // so "REP" matches "Q3_report.docx".
                            if (newItem.name.contains(
                                    searchInput?.text.toString(),
                                    ignoreCase = true
                                )
                            ) {
                                matches.add(newItem)
                            }
                        }
                    }, {
                        // Runs only for a pass that was not cancelled, replacing the previous
                        // matches as a whole.
                        filteredFiles.clear()
                        filteredFiles.addAll(matches)
                        MultiAction(this@AllDocsFragment,6).invoke(Unit)
                    })
                } else {
                    // An empty field shows the full list again and hides the search icon and hint.
                    // filteredFiles keeps its last matches.
                    adapter?.setItems(allFiles)
                    searchIcon?.visibility = View.GONE
                    hintText?.visibility = View.GONE
                }
            }

        })

}
}
