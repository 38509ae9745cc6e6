/*
 * Runs the PDF summary screen: it picks a PDF, copies it to external cache under a timestamped
 * name, and shows the returned summary text. The upload button opens the picker with request code
 * 12356, and onActivityResult shows the progress view, then copies the file in a coroutine whose
 * completion goes to PdfCopyCompletion along with the shared name holder. An answer reaches the
 * instance handleSummaryResponse, which unwraps it for the static handler. The static handler
 * fills summaryText on success, or shows an error toast; both paths call setLoadingState(true).
 * Back either shows exitDialog or leaves, depending on exitConfirmEnabled.
 */
package com.welmelor.viewer.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.PdfSummaryResult
import clicks.PdfInfoClickListener
import com.welmelor.viewer.R
import com.evtavo.office.setSafeOnClickListener
import databinding.PdfSummaryBinding
import app.dialog.ConfirmDialog
import handlers.PdfCopyCompletion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import providers.SummaryHelperProvider
import Cf.b_2
import retrofit2.Response
import app.summary.LocalizedActivity
import app.summary.PdfSummaryCopyListener
import app.summary.PdfSummaryShareListener
import app.support3.SwitchTask
import selectors.PdfFileSelectorProvider
import app.tracking.EventTracker
import utils.applyEdgeToEdge
import utils.copyUriToExternalCache
import utils.getDisplayName
import utils.getPrefs
import utils.showToast

class AiPdfSummary : LocalizedActivity() {
    var exitConfirmEnabled: Boolean = false
    lateinit var exitDialog: Dialog
    /**
     * Starts null.
     */
    var summaryResultFlow: b_2<PdfSummaryResult>? = null
    val binding: PdfSummaryBinding by lazy { PdfSummaryBinding.inflate(layoutInflater) }
    /**
     * The provider is wrapped in a lazy delegate, so it is only created when the value is first
     * read.
     */
    val summaryHelper = lazy(SummaryHelperProvider(this, 5))
    val fileSelector by lazy(PdfFileSelectorProvider(this))

    companion object {
        /** Read by ServiceFactory when it builds the summary client. */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun handleSummaryResponse(summary: AiPdfSummary, response: Response<PdfSummaryResult>) {
            // Success is judged on the underlying OkHttp response, meaning an HTTP code from 200
            // to 299.
            val raw = response.raw()
            if (raw.isSuccessful) {
                // The premium check runs only on the success path, so failed requests never write
                // the flag.
                if (!EventTracker.isPremium()) {
                    // The "Ai Pdf Summary" flag is written only for a user without premium.
                    getPrefs(summary).edit().putBoolean("Ai Pdf Summary", true).apply()
                }
                val summaryText = summary.binding.summaryText
                // The old text is cleared first, so the result view never shows an earlier summary
                // when it reappears. A null body or summary leaves the view empty.
                summaryText.text = ""
                summary.setLoadingState(true)
                val body = response.body()
                summaryText.text = body?.summary
                // Lets a summary longer than the view scroll inside the TextView.
                summaryText.movementMethod = ScrollingMovementMethod()
            } else {
                // Any code outside 200–299 lands here: the code and message are logged, then 404
                // maps to summary_not_found and every other code to something_went_wrong. For
                // example, 500 gives the generic message.
                val code = raw.code
                Log.e("AiPdfSummary", "PDF summary API error: " + code + " " + raw.message)
                summary.setLoadingState(true)
                val string = if (code == 404) {
                    summary.resources.getString(R.string.summary_not_found)
                } else {
                    summary.resources.getString(R.string.something_went_wrong)
                }
                showToast(summary, string)
            }
        }
    }

    /** The summary request's answer, on the UI thread. */
    fun handleSummaryResponse(response: Cf.z_2<PdfSummaryResult>) {
        // Hands the wrapped Retrofit response to the static handler, together with this activity.
        handleSummaryResponse(this, response.response)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked file's Uri, or null when there is no data or no Uri.
        val data2 = data?.data
        // resultCode is not checked. Data that carries no Uri does nothing: no progress view and
        // no toast.
        if (requestCode == 12356 && data != null) {
            if (data2 != null) {
                setLoadingState(false)
                // Shared with PdfCopyCompletion so the name set inside the coroutine can be read
                // after the job completes.
                val fileName = Ref.ObjectRef<String>()
                fileName.element = ""
                // Copies the picked file under a timestamped name before the next step runs
                lifecycleScope.launch {
                    val fileUri = data.data!!
                    // Every ".pdf" gets the current millis put in front of it: "notes.pdf" becomes
                    // "notes<millis>.pdf". A name without ".pdf" is unchanged.
                    val name = getDisplayName(this@AiPdfSummary, fileUri)
                        .replace(".pdf", "${System.currentTimeMillis()}.pdf")
                    fileName.element = name
                    copyUriToExternalCache(this@AiPdfSummary, fileUri, name)
                }.invokeOnCompletion(PdfCopyCompletion(2, this, fileName))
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
        // The PDF screen passes true here, and the Excel screen passes false.
        exitDialog = ConfirmDialog(this, true)
        binding.btnBack.setSafeOnClickListener { finish() }
        binding.btnUpload.setSafeOnClickListener {
            // 12356 must match the request code checked in onActivityResult.
            fileSelector.openFile(this, 12356, "application/pdf")
        }
        binding.btnInfo.setOnClickListener(PdfInfoClickListener(this, 3))
        binding.btnCopy.setOnClickListener(PdfSummaryCopyListener(binding, this))
        binding.btnShare.setOnClickListener(PdfSummaryShareListener(binding, this))
        // A question about the file is sent with the keyboard's action (SwitchTask 7: free-use gate, then the request).
        binding.inputField.setOnEditorActionListener { _, _, _ -> SwitchTask(this, 7).invoke(); true }
    }

    // true shows the result views, false shows the progress view
    fun setLoadingState(isFinished: Boolean) {
        // Both branches set the same five views to opposite states, so each call fully decides
        // what is visible.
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
