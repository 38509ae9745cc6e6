/*
 * Lets the user reorder PDF files received in the launching intent, then merges them into one new
 * PDF. The list goes to a RecyclerView with a ReorderAdapter and an ItemTouchHelper driven by
 * SwipeCallback, and the Done button later reads that same list object to decide the merge order.
 * On Done, a coroutine on the IO dispatcher renders every page of each file into one PdfDocument
 * and saves it in the MergeFiles folder under the app's external files directory. isMerged records
 * the outcome: on success the saved-files screen opens on its merge tab and this screen finishes.
 */
package com.welmelor.viewer.ui

import app.adapter.ReorderAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmelor.viewer.R
import databinding.ActivityReorderScreenBinding
import helper.FilesModel
import app.files.SwipeCallback
import helper.applyEdgeToEdge
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.summary.LocalizedActivity
import app.tasks.GenericTask
import splash.ViewBindingSupplier

class ReorderScreen : LocalizedActivity() {
    val binding by lazy { ViewBindingSupplier(this, 5).invoke() as ActivityReorderScreenBinding }
    /**
     * Replaced in onCreate by the intent's list; the adapter and the Done handler both work on
     * this same instance.
     */
    var files = ArrayList<Parcelable>()
    /**
     * Written inside the IO coroutine and read right after the try block to decide whether to
     * navigate away.
     */
    var isMerged = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge(window, binding.root)
        binding.header.backBtn.setOnClickListener { finish() }
        binding.header.headerTitle.text = getString(R.string.reorder_files)
        // Both non-null assertions throw if the extras or the "pdfFiles" list are absent, so the
        // caller must supply them.
        files = intent.extras!!.getParcelableArrayList("pdfFiles")!!
        binding.files.layoutManager = LinearLayoutManager(this)
        binding.files.isNestedScrollingEnabled = false
        binding.files.setHasFixedSize(true)
        // A cast copies nothing, so the adapter gets the very list that the Done handler reads.
        val filesAdapter = ReorderAdapter(this, files as MutableList<FilesModel>)
        val callback: ItemTouchHelper.Callback = SwipeCallback(filesAdapter)
        val simpleItemTouchCallback = ItemTouchHelper(callback)
        simpleItemTouchCallback.attachToRecyclerView(binding.files)
        binding.files.adapter = filesAdapter
        binding.header.doneBtn.setOnClickListener {
            // Reading, rendering and writing run off the main thread; all UI work goes back
            // through runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val screen = this@ReorderScreen
                val files = screen.files as MutableList<FilesModel>
                val folder = File(screen.getExternalFilesDir("MergeFiles").toString())
                if (!folder.exists()) folder.mkdirs()
                // The millisecond timestamp gives each merge its own file name.
                val newFile = File(
                    folder,
                    "Merge_${System.currentTimeMillis()}.pdf"
                )
                val pdfDocument = PdfDocument()
                // Numbering continues across all input files: inputs of 3 and 2 pages give output
                // pages 1 to 5.
                var pageNumber = 1
                try {
                    // Every page of each selected PDF is rendered as a bitmap into the merged document
                    for (item in files) {
                        val pdfFile = File(item.path)
                        // use closes the descriptor, renderer and page even when an exception is
                        // thrown, and each page is closed before the next openPage call.
                        ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { parcelFileDescriptor ->
                            PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
                                for (i in 0 until pdfRenderer.pageCount) {
                                    pdfRenderer.openPage(i).use { page ->
                                        val pageInfo = PdfDocument.PageInfo.Builder(page.width, page.height, pageNumber++).create()
                                        val pdfPage = pdfDocument.startPage(pageInfo)
                                        // One bitmap per page is allocated at the page's size and
                                        // recycled once it has been drawn.
                                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                                        pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                                        pdfDocument.finishPage(pdfPage)
                                        bitmap.recycle()
                                    }
                                }
                            }
                        }
                    }
                    // The file is written only after every page has been added, so a failure in
                    // any input means nothing is written and isMerged stays false.
                    FileOutputStream(newFile).use { pdfDocument.writeTo(it) }
                    screen.isMerged = true
                } catch (e: Exception) {
                    screen.isMerged = false
                    e.printStackTrace()
                    screen.runOnUiThread(GenericTask(8, screen, e))
                } finally {
                    // Runs on both paths, so the document is released whether or not the write
                    // succeeded.
                    pdfDocument.close()
                }
                // A merge that succeeded opens the saved files on the merged-files tab.
                if (screen.isMerged) screen.runOnUiThread {
                    screen.startActivity(Intent(screen, SavedFilesTabsActivity::class.java).putExtra("openFragment", "MergeFiles"))
                    screen.finish()
                }
            }
        }
    }
}
