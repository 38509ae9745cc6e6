/*
 * Shows one office document. onCreate takes the file path, name and type from the launching
 * intent, fills the header, and wires back, share, print and full screen. Reading is posted onto
 * appFrame and done by z, which checks the file and builds a Word view to hand on, or finishes
 * with a toast. Full screen hides the toolbar, the banner and the system bars, and it enables a
 * back callback so that back first leaves full screen. Printing sends the file's bytes unchanged.
 */
package com.evtavo.office.officereader

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.evtavo.office.constant.EdgeToEdgeHelper
import com.evtavo.office.officereader.databinding.AppActivityBinding
import com.evtavo.office.shareFile
import com.evtavo.office.wp.control.Word
import java.io.File
import java.io.FileOutputStream

/**
 * The office viewer: the lists start it with the extras filePath, FileName, FileType and FromApp.
 * The document is read by a posted step ([z]) and its view put into appFrame by [u].
 */
class AppActivity : AppCompatActivity() {
    lateinit var binding: AppActivityBinding
    /**
     * Empty when the extra is missing, and the later file check then reports the file as not
     * found.
     */
    var filePath = ""
    var fileName = ""
    var fileType = ""

    /** Back leaves full screen first. */
    private val exitFullScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            setFullScreen(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper.enableWithPadding(window, binding.root)
        filePath = intent.getStringExtra("filePath") ?: ""
        // Without a FileName extra the name comes from the path, so /docs/a.docx gives a.docx.
        fileName = intent.getStringExtra("FileName") ?: File(filePath).name
        fileType = intent.getStringExtra("FileType") ?: ""
        binding.headerText.text = fileName
        onBackPressedDispatcher.addCallback(this, exitFullScreen)
        binding.backBtn.setOnClickListener { app.capture.TaskRunner(this, 7).run() }
        binding.shareFile.setOnClickListener { shareFile(filePath) }
        binding.btnPrint.setOnClickListener { print() }
        binding.enterFullScreen.setOnClickListener { setFullScreen(true) }
        // Posting defers the read until after onCreate, once the frame is attached to the window.
        binding.appFrame.post(app.capture.TaskRunnable(this, 10))
    }

    /** The type to read the file as: its name's extension, else the FileType extra. */
    fun documentType(): String {
        // A name with no dot gives an empty extension; Report.DOCX gives docx.
        val ext = fileName.substringAfterLast('.', "").lowercase()
        // Otherwise uses the FileType extra, lowercased, so the name notes with FileType TXT gives
        // txt.
        return if (ext in Word.TYPES) ext else fileType.lowercase()
    }

    fun setFullScreen(full: Boolean) {
        val visibility = if (full) View.GONE else View.VISIBLE
        binding.toolbarApp.visibility = visibility
        binding.banner.visibility = visibility
        val controller = WindowCompat.getInsetsController(window, binding.root)
        // Leaving full screen runs enableWithPadding again, which recolours the bar and clears the
        // toolbar padding.
        if (full) EdgeToEdgeHelper.enableImmersive(window, binding.root)
        else EdgeToEdgeHelper.enableWithPadding(window, binding.root)
        if (full) controller.hide(WindowInsetsCompat.Type.systemBars())
        else controller.show(WindowInsetsCompat.Type.systemBars())
        // Enabled only in full screen, so back leaves full screen before it can finish the screen.
        exitFullScreen.isEnabled = full
    }

    /** Hands the file to the print service as it is. */
    fun print() {
        val file = File(filePath)
        val printManager = getSystemService(PRINT_SERVICE) as PrintManager
        printManager.print(fileName, object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
                cancellationSignal: CancellationSignal?, callback: LayoutResultCallback,
                extras: Bundle?
            ) {
                if (cancellationSignal?.isCanceled == true) {
                    callback.onLayoutCancelled()
                    return
                }
                // No page count is set, and passing true marks the layout as changed on every
                // pass.
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(fileName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true
                )
            }

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal?, callback: WriteResultCallback
            ) {
                try {
                    // Copies the whole file whatever page ranges were asked for, so the result
                    // reports all pages.
                    file.inputStream().use { input ->
                        FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
                    }
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: Exception) {
                    // A missing or unreadable file reports failure with the exception message,
                    // which can be null.
                    callback.onWriteFailed(e.message)
                }
            }
        }, null)
    }

    companion object {
        /** Puts the document's view into appFrame. */
        @JvmStatic
        fun u(activity: AppActivity, word: Word?) {
            // Clearing first means a repeated call replaces the view instead of stacking another
            // one.
            activity.binding.appFrame.removeAllViews()
            if (word != null) {
                activity.binding.appFrame.addView(word)
            }
        }

        /** Back, run from a posted task. */
        @JvmStatic
        fun v(activity: AppActivity) {
            // Goes through the dispatcher, so in full screen this leaves full screen rather than
            // closing the screen.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** Reads the document; a missing file or a type the viewer cannot show ends the screen with a message. */
        @JvmStatic
        fun z(activity: AppActivity) {
            val file = File(activity.filePath)
            val type = activity.documentType()
            // The file check runs first, so a missing file or a directory reports not found
            // whatever its type.
            val message = when {
                !file.isFile -> R.string.file_not_found
                type !in Word.TYPES -> R.string.file_type_not_supported
                else -> null
            }
            if (message == null) {
                try {
                    app.core.TaskRunnable(11, activity, Word(activity, Word.readText(file, type))).run()
                    return
                } catch (e: Exception) {
                    // Any exception while reading or building shows the generic error and falls
                    // through to finish.
                    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            activity.finish()
        }
    }
}
