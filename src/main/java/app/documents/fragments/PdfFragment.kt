/*
 * Lists the device's PDF files, found through the MediaStore, and lets the user search them, see a
 * file's details, remove an entry from the list, open a file, or pick one from outside through an
 * activity-result launcher. A load runs from setMenuVisibility or a swipe to fetchingFiles, which
 * calls queryPdfFiles on an IO coroutine, replaces allFiles and then posts UiUpdateRunnable to the
 * UI thread. The search watcher narrows allFiles into filteredFiles and gives that list to the
 * adapter. The item callbacks read rows from the adapter's displayedItems, so a position always
 * matches the visible list. onAttach requires the context to implement PdfHost, and onCreateView
 * must set rootView and binding before onViewCreated uses them.
 */
package app.documents.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DocumentsAdapter
import app.databinding.FragmentPdfBinding
import app.dialog.FileInfoDialog
import app.dialog.LoadingDialogHelper
import bookmarks.BookmarkEntry
import app.files.FileModel
import app.files.sizeLabel
import app.files.copyToCache
import app.files.formatDateTime
import app.files.getFileName
import app.files.hide
import app.files.loadFileAsync
import app.files.runInBackground
import app.files.show
import app.files.showToast
import app.files.toDate
import app.actions.FileActions
import app.support.ViewHelper
import app.views.PlaceholderBinding
import androidx.viewbinding.ViewBindings
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.welmelor.viewer.ui.ViewerScreen
import com.evtavo.office.officereader.AppActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dispatch4.UiUpdateRunnable

/**
 * Implements DocumentsAdapter.ItemListener, so the adapter reports edit, remove and select taps on
 * a row back to this fragment.
 */
class PdfFragment : Fragment(), DocumentsAdapter.ItemListener {
	/**
	 * Set only in onCreateView, after every required child has been found; reading it before then
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentPdfBinding
	/**
	 * The inflated layout from onCreateView. onViewCreated looks up its children through this
	 * field rather than through its own view parameter.
	 */
	private var rootView: View? = null
	private var placeholderView: View? = null
	var adapter: DocumentsAdapter? = null
	private var host: PdfHost? = null
	
	var titleText: TextView? = null
	var contentLayout: ConstraintLayout? = null
	/**
	 * fetchingFiles replaces the whole list after each query. Apart from that, only onItemRemove
	 * changes it.
	 */
	var allFiles: ArrayList<FileModel> = arrayListOf()
	private val searchQuery: String = ""
	/**
	 * The same list is kept for the fragment's life, and each non-empty search clears it, so an
	 * adapter that was given it sees it change.
	 */
	private val filteredFiles = arrayListOf<FileModel>()
	/**
	 * The newest search, kept so that the next keystroke can cancel it.
	 */
	private var searchJob: Job? = null
	var documentEntities: List<BookmarkEntry> = arrayListOf()
	
	
	override fun onItemEdit(position : Int , apkModel : FileModel) {
		// The position refers to the list the adapter shows: filteredFiles after a search, allFiles
		// when the box is empty or a refresh has rebuilt the adapter.
		val files = adapter?.displayedItems ?: return
        val activity = activity ?: return
        // The size shown is the label queryPdfFiles built with sizeLabel. The date is read from
        // the file on disk each time the dialog opens.
        val dialog = FileInfoDialog(
            activity,
            files[position].name,
            files[position].path,
            files[position].length,
            File(files[position].path).lastModified().toDate().formatDateTime()
        )
		dialog.show()
	}
	
	
	/**
	 * Asks for confirmation and then drops the row from the lists in memory; nothing in this
	 * method touches the file itself.
	 */
	override fun onItemRemove(position : Int , apkModel : FileModel) {
		val dialogBuilder = AlertDialog.Builder(requireContext())
		dialogBuilder.setTitle(getString(R.string.delete_file_title))

		dialogBuilder.setPositiveButton(getString(R.string.delete_yes)) { _ , _ ->
			val files = adapter?.displayedItems ?: return@setPositiveButton
			// The position is checked again when Yes is tapped, because a refresh or a search may
			// have changed the list while the dialog was open.
			if (position in files.indices) {
				// removeAt returns the removed model, which is then also taken out of allFiles so
				// that it stays gone when the search box is cleared.
				allFiles.remove(files.removeAt(position))
				adapter?.setItems(files)
			}
		}
		
		// Has no action; tapping it only closes the dialog.
		dialogBuilder.setNegativeButton(getString(R.string.delete_no)) { _ , _ ->
		
		}
		
		val alertDialog = dialogBuilder.create()
		alertDialog.show()
	}
	
	/**
	 * Clearing the box first makes the text watcher give the adapter allFiles again. A file whose
	 * type is not exactly application/pdf goes to openApp. A PDF shows the loading dialog, waits
	 * for loadFileAsync off the main thread and opens a viewer only when that load succeeds.
	 */
	override fun onItemSelected(apkModel : FileModel) {
		binding.searchEditText.setText(null)
        lifecycleScope.launch(Dispatchers.IO) {
           if (apkModel.type != "application/pdf") {
			   withContext(Dispatchers.Main) {
				   openApp(apkModel)
			   }
			   return@launch
		   }
		   withContext(Dispatchers.Main) {
			   activity?.let { LoadingDialogHelper.show(it) }
		   }
		   val success = loadFileAsync(apkModel.path).await()
		   if (success) {
			   withContext(Dispatchers.Main) {
				   LoadingDialogHelper.dismiss()
				   val activity = activity
				   if (activity != null) {
					   // The post delays starting the activity until the next turn of the main
					   // loop, after the loading dialog has been dismissed.
					   Handler(Looper.getMainLooper()).post {
						   // In read-aloud mode (documentObjLoud "FromMore") the picked PDF goes to the reader.
						   val intent = Intent(activity, if (activity.intent?.getStringExtra("documentObjLoud") == "FromMore") com.welmelor.viewer.pdfloudreader.PdfLoudReader::class.java else ViewerScreen::class.java)
						   intent.putExtra("path", apkModel.path)
						   intent.putExtra("name", apkModel.name)
						   intent.putExtra("FromApp", true)
						   activity.startActivity(intent)
					   }
				   }
			   }
		   } else {
			   withContext(Dispatchers.Main) {
				   LoadingDialogHelper.dismiss()
				   activity?.showToast(getString(R.string.pdf_load_failed))
			   }
		   }
		}
	}

	/**
	 * Gives AppActivity the file's path, name and MIME type, and sets the FromApp flag.
	 */
	private fun openApp(apkModel: FileModel) {
		val intent = Intent(requireContext() , AppActivity::class.java)
		intent.putExtra("filePath" , apkModel.path)
		intent.putExtra("FileName" , apkModel.name)
		intent.putExtra("FileType" , apkModel.type)
		intent.putExtra("FromApp", true)
		context?.startActivity(intent)
	}
	
	private var headerIcon: ImageView? = null
	private var headerTitle: TextView? = null
	var swipeRefresh: SwipeRefreshLayout? = null
	var recyclerView: RecyclerView? = null
	var emptyIcon: ImageView? = null
	var emptyText: TextView? = null
	private var searchButton: ImageView? = null
	var searchInput: EditText? = null
	private var cardView: CardView? = null
	
	/**
	 * Runs when the external picker returns. The picked URI is copied into the cache under its
	 * display name and then handled by extension: other types go to AppActivity, and a PDF is
	 * loaded and opened in ViewerScreen. Unlike onItemSelected, this path never opens the
	 * read-aloud reader.
	 */
	private val requestSinglePdf =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let { fragmentActivity ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        val data = result.data?.data!!
                        Log.d("**path", data.toString())
                        val name = getFileName(fragmentActivity, data)
                        // The extension is the text after the last dot, e.g. "report.v2.pdf"
                        // gives "pdf".
                        val extension = name.split(".").last()
                        copyToCache(fragmentActivity, data, name)
                        // The viewer is given the cache path built from the same name that was
                        // passed to copyToCache.
                        val path = "${fragmentActivity.externalCacheDir}/$name"
                        // The check is case-sensitive: "SCAN.PDF" gives "PDF" and goes to
                        // AppActivity. A name without a dot, such as "notes", gives "notes".
                        if (extension != "pdf") {
                            withContext(Dispatchers.Main) {
                                val intent = Intent()
                                intent.setClass(fragmentActivity, AppActivity::class.java)
                                intent.putExtra("filePath", path)
                                intent.putExtra("FileName", name)
                                startActivityForResult(intent, 1)
                            }
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            LoadingDialogHelper.show(fragmentActivity)
                        }
                        val success = loadFileAsync(path).await()
                        if (success) {
                            withContext(Dispatchers.Main) {
                                LoadingDialogHelper.dismiss()
                                val intent = Intent(context, ViewerScreen::class.java)
                                intent.putExtra("path", path)
                                intent.putExtra("name", name)
                                intent.putExtra("FromApp", true)
                                startActivity(intent)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                LoadingDialogHelper.dismiss()
                                fragmentActivity.showToast(getString(R.string.pdf_load_failed))
                            }
                        }
                    }
                }
            }
        }
	/**
	 * Exposes the launcher to other code. The launcher itself is registered in a property
	 * initializer because registerForActivityResult must be called while the fragment is being
	 * created.
	 */
	val pickPdfLauncher get() = requestSinglePdf
	/** The mic's speech result (ListenerClickHandler case 2): core2.CallbackAdapter kind 5 writes it into searchInput. */
	val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.core2.CallbackAdapter(this, 5).onActivityResult(it) }
        /**
         * Whatever result comes back, the list is reloaded in plain mode, with a null mode
         * argument.
         */
        private val mergePdfLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
			fetchingFiles(null)
        }
		/**
		 * Looks up the views, picks the screen's mode from the host activity's intent extras, and
		 * attaches the click, refresh and search listeners.
		 */
		@SuppressLint("UseRequireInsteadOfGet")
		override fun onViewCreated(
		view : View , savedInstanceState : Bundle?
	) {
        super.onViewCreated(view, savedInstanceState)

		
		placeholderView = rootView?.findViewById(R.id.pdf_placeholder)
		titleText = placeholderView?.findViewById(R.id.include_title)
		val startButton = placeholderView?.findViewById<TextView>(R.id.placeholder_button)
		headerIcon = rootView?.findViewById(R.id.header_icon)
        headerTitle = rootView?.findViewById(R.id.header_title_text)
        swipeRefresh = rootView?.findViewById(R.id.pdf_swipe)
        cardView = rootView?.findViewById(R.id.pdf_card)
        recyclerView = rootView?.findViewById(R.id.pdf_list)
        emptyIcon = rootView?.findViewById(R.id.pdf_empty_icon)
		contentLayout = rootView?.findViewById(R.id.pdf_content)
        emptyText = rootView?.findViewById(R.id.pdf_empty_text)
        searchButton = rootView?.findViewById(R.id.search_button)
        searchInput = rootView?.findViewById(R.id.search_edit)
		// The list is always shown here, whatever the list turns out to contain.
		placeholderView?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        cardView?.visibility = View.VISIBLE

		// In read-aloud mode the action text is hidden. In merge mode the host is told and the
		// action text gets ClickHandler kind 1. With neither extra, the title and the action text
		// keep their layout state.
		if ((activity?.intent?.getStringExtra("documentObjLoud")) == "FromMore") {
			titleText?.text =  getString(R.string.read_aloud_title)
			hide(binding.actionText)
		} else if ((activity?.intent?.getStringExtra("documentObjMerge")) == "FromMerge") {
			titleText?.text = getString(R.string.merge_title)
			host?.onMergeRequested()
			show(binding.actionText)
			binding.actionText.setOnClickListener(app.ui.listeners.ClickHandler(this, 1))
		}
		
		
		// Handle back button press
        val backButton = activity?.findViewById<View>(R.id.back_button)
        backButton?.setOnClickListener {
			activity?.onBackPressedDispatcher?.onBackPressed()
		}
		
		startButton?.setOnClickListener { Bottom().show(childFragmentManager, null) }
		rootView?.findViewById<View>(R.id.search_icon_start)?.setOnClickListener(app.ui.listeners.ListenerClickHandler(this, 2))
		searchButton?.setOnClickListener {
			searchInput?.requestFocus()
			// The 150 ms delay gives the focus request time to settle before the keyboard is asked
			// for. Without that delay, showSoftInput may be ignored.
			Handler(Looper.getMainLooper()).postDelayed({
				val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
				inputMethodManager?.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
			}, 150)
		}
		
		swipeRefresh?.setColorSchemeResources(R.color.pdf_accent)
		// A refresh keeps merge mode when the activity was started for a merge.
		swipeRefresh?.setOnRefreshListener {
			if (activity?.intent?.getStringExtra("documentObjMerge") == "FromMerge") {
				fetchingFiles(activity?.intent?.getStringExtra("documentObjMerge"))
			} else {
				fetchingFiles(null)
			}
		}
		
		
		// Reads every bookmark entry from the Room DAO on the calling thread, which is the main
		// thread here.
		documentEntities =
            MyDatabase.getInstance(requireContext()).documentDao().all()
        for (entry : BookmarkEntry in documentEntities) {
            if (entry.name == searchQuery) {
				
			}
        }
		

		// No load here: the host shows the list through setMenuVisibility, which loads it in its mode,
		// so it is scanned once.
		
		val fragmentActivity = requireActivity()
		// FileActions is created on first use with this activity; an instance that already exists
		// is kept as it is.
		if (FileActions.instance == null) {
			FileActions.instance = FileActions(fragmentActivity)
		}
		
		searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s : CharSequence? , start : Int , count : Int , after : Int
            ) {
            }
            
            override fun onTextChanged(
                s : CharSequence? , start : Int , before : Int , count : Int
            ) {
            }
            
            override fun afterTextChanged(s : Editable?) {
                val text = s.toString()
                // Each change cancels the previous search and empties filteredFiles before
                // refilling it. Matching is case-insensitive against the current box text. Each
                // search gathers its own matches off the main thread; only the newest, not
                // cancelled, puts them in filteredFiles, on the main thread.
                if (text.isNotEmpty()) {
                    filteredFiles.clear()
                    searchJob?.cancel()
                    val matches = arrayListOf<FileModel>()
                    searchJob = runInBackground({
                        for (dataClass in allFiles) {
                            val name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) dataClass.name else dataClass.name
                            if (name.contains(
                                    searchInput?.text.toString() , true
                                )
                            ) {
                                matches.add(dataClass)
                            }
                        }
                    }, {
                        filteredFiles.addAll(matches)
                        adapter?.setItems(filteredFiles)
                    })
                } else {
                    // An empty box shows the full list without running any search.
                    adapter?.setItems(allFiles)
                }
            }
        })
    }
	
	/**
	 * Turns the spinner on and queries in a CoroutineScope that is not tied to the fragment, so
	 * the query keeps running after the view is gone. The mode value s is passed on to
	 * UiUpdateRunnable kind 7.
	 */
	fun fetchingFiles(s: String?) {
        swipeRefresh?.isRefreshing = true

        val model = CoroutineScope(Dispatchers.IO).launch {
            allFiles = queryPdfFiles()
        }
		
		// invokeOnCompletion also fires when the job fails or is cancelled.
		// activity?.runOnUiThread skips the UI update when the fragment is detached.
		model.invokeOnCompletion {
			activity?.runOnUiThread(UiUpdateRunnable(7, this, s))
        }
	}

	/**
	 * Queries the external Files collection for rows whose MIME type equals the one MimeTypeMap
	 * gives for "pdf". Each matching row becomes a FileModel.
	 */
	private fun queryPdfFiles(): ArrayList<FileModel> {
        // Each query fills its own new list, which fetchingFiles puts in allFiles once complete, so
        // an existing adapter keeps the old list until then and overlapping queries never share one.
        val files = arrayListOf<FileModel>()
        val mime = MimeTypeMap.getSingleton()
        val type = mime.getMimeTypeFromExtension("pdf")
        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
        )
        // A null cursor leaves the list empty, and use closes the cursor even if reading it
        // throws.
        activity?.contentResolver?.query(
            collection, projection, "${MediaStore.Files.FileColumns.MIME_TYPE}=?", arrayOf(type), null
        )?.use { cursor ->
                val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)

                while (cursor.moveToNext()) {
                    val absolutePath = cursor.getString(dataIndex)
                    val size = cursor.getLong(sizeIndex)
                    // The name is the last path segment, so "/sdcard/Download/a.pdf" gives
                    // "a.pdf".
                    val name = absolutePath.substringAfterLast("/")
                    val mimeType = cursor.getString(mimeTypeIndex)
                    // The size label is built only while an activity is attached; otherwise it
                    // falls back to "0B".
                    val length = activity?.let { sizeLabel(it, size) } ?: "0B"
					// The limit is 100 × 1,000,000 = 100,000,000 bytes, so a 120,000,000-byte PDF
					// is left out.
					if (mimeType == "application/pdf" && (size < (100 * 1000_000))) {
						files.add(
							FileModel(
								R.drawable.pdf_icon,
								name = name,
								path = absolutePath,
								length = length,
								type = mimeType
							)
						)
					}
                }
            }
			return files
    }
	
	/**
	 * The cast throws ClassCastException unless the host activity implements PdfHost.
	 */
	override fun onAttach(context : Context) {
        super.onAttach(context)
        host = context as PdfHost
    }
    
    /**
     * Inflates the layout and checks the required children one by one, in a fixed order. missingId
     * always holds the ID being checked, so the exception names the first child that is missing.
     */
    override fun onCreateView(inflater : LayoutInflater , container : ViewGroup? , savedInstanceState : Bundle?) : View? {
        rootView = inflater.inflate(R.layout.fragment_pdf , container , false)
		val view = rootView!!
		// Checks every required child view before building the binding
		var missingId = R.id.pdf_content
		val contentView = ViewBindings.findChildViewById<View>(view, R.id.pdf_content)
		if (contentView != null) {
			ViewHelper.attach(contentView)
			missingId = R.id.list_linear
			if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.list_linear) != null) {
				missingId = R.id.pdf_card
				if (ViewBindings.findChildViewById<CardView>(view, R.id.pdf_card) != null) {
					missingId = R.id.action_text
					val actionText = ViewBindings.findChildViewById<TextView>(view, R.id.action_text)
					if (actionText != null) {
						missingId = R.id.pdf_placeholder
						val placeholder = ViewBindings.findChildViewById<View>(view, R.id.pdf_placeholder)
						if (placeholder != null) {
							PlaceholderBinding.bind(placeholder)
							missingId = R.id.search_icon_start
							if (ViewBindings.findChildViewById<ImageView>(view, R.id.search_icon_start) != null) {
								missingId = R.id.search_button
								if (ViewBindings.findChildViewById<ImageView>(view, R.id.search_button) != null) {
									missingId = R.id.search_edit
									val searchEditText = ViewBindings.findChildViewById<EditText>(view, R.id.search_edit)
									if (searchEditText != null) {
										// The cast requires the layout's root to be a FrameLayout.
										binding = FragmentPdfBinding(view as FrameLayout, actionText, searchEditText)
										return rootView
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full "package:id/name" form for the message.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
    }

	/**
	 * When the page becomes visible, waits 100 ms and then loads in the mode the activity's intent
	 * requests. viewLifecycleOwner requires the view to exist already, and leaving the view
	 * cancels the pending load.
	 */
	override fun setMenuVisibility(menuVisible: Boolean) {
		super.setMenuVisibility(menuVisible)
		if (menuVisible) {
			viewLifecycleOwner.lifecycleScope.launch {
				delay(100)
				val mergeExtra = activity?.intent?.getStringExtra("documentObjMerge")
				if (mergeExtra == "FromMerge") {
					fetchingFiles(mergeExtra)
				} else {
					fetchingFiles(null)
				}
				Log.d("fragmentCreate", this.javaClass.simpleName)
			}
		}
	}
	
	/**
	 * Must be implemented by the host activity; onViewCreated calls onMergeRequested when the
	 * screen is in merge mode.
	 */
	interface PdfHost {
		fun onMergeRequested()
	}
}
