/*
 * Runs the Excel (.xls) summary screen: the user picks a file, the file is copied into external
 * cache under a timestamped name, and the screen swaps between a progress view and the result
 * views. The upload button opens the picker with request code 12356, and onActivityResult shows
 * progress, copies the file in a coroutine and hands the final name to ExcelCopyCompletion through
 * a shared Ref. A failed request goes through handleSummaryFailure, which brings back the result
 * views and a toast so the user can upload again. Back either shows exitDialog or leaves,
 * depending on exitConfirmEnabled.
 */
package com.welmelor.viewer.ui

import app.dispatch4.ClickActionListener
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.ExcelSummaryResult
import api.PdfSummaryResult
import api.ResponseLoggingInterceptor
import callbacks.ExcelCopyCompletion
import com.welmelor.viewer.R
import com.evtavo.office.setSafeOnClickListener
import databinding.ExcelSummaryBinding
import app.dialog.ConfirmDialog
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import pickers.FileSelectorProvider
import Cf.b_2
import app.summary.ExcelSummaryButtonListener
import app.support2.ActionRunner
import screens.InfoClickListener
import app.summary.LocalizedActivity
import screens.SummaryLauncherProvider
import tools.ExcelSummaryApiProvider
import utils.applyEdgeToEdge
import utils.copyUriToExternalCache
import utils.getDisplayName

class AiExcelSummary : LocalizedActivity() {
    /**
     * Starts false; while it stays false, back leaves the screen normally instead of asking for
     * confirmation.
     */
    var exitConfirmEnabled: Boolean = false
    /**
     * Assigned in onCreate, so onBackPressed may read it only after onCreate has run, which the
     * activity lifecycle ensures.
     */
    lateinit var exitDialog: Dialog
    var summaryResultFlow: b_2<ExcelSummaryResult>? = null
    var excelSummaryFlow: b_2<PdfSummaryResult>? = null
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * use sees the same views.
     */
    val binding: ExcelSummaryBinding by lazy { ExcelSummaryBinding.inflate(layoutInflater) }
    val summaryHelper = lazy(com.telriro.premiumhelper.toto.SummaryServiceProvider(this, 4))
    val fileSelector by lazy(FileSelectorProvider(this))
    val summaryLauncher by lazy(SummaryLauncherProvider())
    val toolbarHelper = lazy(ExcelSummaryApiProvider(this, 2))

    companion object {
        @JvmStatic
        fun createHttpClient(): OkHttpClient {
            // Each call builds a new client: a logging interceptor, plus a 30-second limit on each
            // of connect, read and write.
            val builder = OkHttpClient().newBuilder()
            builder.addInterceptor(ResponseLoggingInterceptor())
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            builder.writeTimeout(30L, unit)
            return builder.build()
        }
    }

    /** A summary request failed before an answer came. */
    fun handleSummaryFailure(t: Throwable) {
        // true hides the progress view and shows the upload button again; t is not inspected, so
        // every failure gives the same toast.
        setLoadingState(true)
        utils.showToast(this, getString(R.string.excel_summary_failure))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked file's Uri, or null when the picker returned no data or no Uri.
        val data2 = data?.data
        // resultCode is not checked. If data is present but carries no Uri, nothing happens: no
        // progress view and no toast.
        if (requestCode == 12356 && data != null) {
            if (data2 != null) {
                setLoadingState(false)
                // The coroutine writes the final name into this shared holder so
                // ExcelCopyCompletion can read it once the copy job completes; it stays empty if
                // the job stops before the name is set.
                val fileName = Ref.ObjectRef<String>()
                fileName.element = ""
                // Copies the picked file under a timestamped name before the next step runs
                lifecycleScope.launch {
                    // Safe to force here because data2, read from the same data, was already
                    // non-null.
                    val fileUri = data.data!!
                    // Every ".xls" in the display name gets the current millis put in front of it:
                    // "report.xls" becomes "report<millis>.xls", and "report.xlsx" becomes
                    // "report<millis>.xlsx". A name without ".xls" is left unchanged.
                    val name = getDisplayName(this@AiExcelSummary, fileUri)
                        .replace(".xls", "${System.currentTimeMillis()}.xls")
                    fileName.element = name
                    copyUriToExternalCache(this@AiExcelSummary, fileUri, name)
                }.invokeOnCompletion(ExcelCopyCompletion(1, this, fileName))
            }
        } else if (requestCode == 12356) {
            // The picker returned no data, so the result views come back and an error toast is
            // shown.
            setLoadingState(true)
            Toast.makeText(this, resources.getString(R.string.error_file_selection), Toast.LENGTH_SHORT).show()
        }
    }

    public override fun onBackPressed() {
        if (exitConfirmEnabled) {
            // No dialog is shown on an activity that is already finishing.
            if (!isFinishing) {
                exitDialog.show()
            }
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge(window, binding.root)
        // The Excel screen passes false here, and the PDF screen passes true.
        exitDialog = ConfirmDialog(this, false)
        binding.btnBack.setSafeOnClickListener { finish() }
        binding.btnUpload.setSafeOnClickListener {
            // 12356 must match the request code that onActivityResult checks. The MIME type limits
            // the picker to the .xls type that the rename targets.
            fileSelector.openFile(this,12356,"application/vnd.ms-excel")
        }
        binding.btnInfo.setOnClickListener(InfoClickListener(this, 0))
        binding.btnCopy.setOnClickListener(ClickActionListener(1,binding,this))
        binding.btnShare.setOnClickListener(ExcelSummaryButtonListener(binding,this))
        // A question about the sheet is sent with the keyboard's action (ActionRunner 2: free-use gate, then the request).
        binding.requestInput.setOnEditorActionListener { _, _, _ -> ActionRunner(this, 2).invoke(); true }
    }

    // true shows the result views, false shows the progress view
    fun setLoadingState(isFinished: Boolean) {
        // Both branches set the same five views to opposite states, so each call fully decides
        // what the screen shows; false is used when a copy starts and true on failure or cancel.
        if (isFinished) {
            binding.progressLayout.visibility = View.GONE
            binding.summaryText.visibility = View.VISIBLE
            binding.btnUpload.visibility = View.VISIBLE
            binding.btnShare.visibility = View.VISIBLE
            binding.btnCopy.visibility = View.VISIBLE
        } else {
            binding.progressLayout.visibility = View.VISIBLE
            binding.summaryText.visibility = View.GONE
            binding.btnUpload.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
            binding.btnCopy.visibility = View.GONE
        }
    }

}
