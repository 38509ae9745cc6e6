package app.summary

import android.app.Dialog
import android.view.View
import app.common.CompletionCallback
import app.common.ViewRef
import databinding.ScannedResultBinding
import app.files.show
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ScannedResultActivity
import com.welmelor.viewer.ui.ViewerScreen
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by the scanned result screen (mode 0) and the
 * page jump dialog of the viewer screen (any other mode).
 */
internal class DispatchingClickListener(
    private val target: Any,
    private val activity: BaseActivity,
    private val extra: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // mode decides how target, activity and extra are cast. Objects of other types for that
        // mode throw ClassCastException.
        when (mode) {
            0 -> {
                val binding = target as ScannedResultBinding
                // The loading view is shown first, so it is already visible while ScanTask runs on
                // the IO dispatcher.
                show(binding.loadingView)
                val scannedActivity = activity as ScannedResultActivity
                CoroutineScope(Dispatchers.IO)
                    .launch(block = ScannedResultActivity.ScanTask(scannedActivity, extra as String, null))
                    .invokeOnCompletion(CompletionCallback(2, binding, scannedActivity))
            }

            else -> {
                val holder = target as ViewRef
                val dialog = extra as Dialog
                try {
                    val text = (holder.view as TextInputEditText).text.toString()
                    val screen = activity as ViewerScreen
                    // Empty input is rejected before toInt. Non-numeric text, or text outside the
                    // Int range, throws NumberFormatException, which is caught below. The dialog
                    // closes only after a jump. The typed number is 1-based, the viewer's pages 0-based.
                    if (text.length > 0 && text.toInt() >= 1 && text.toInt() <= screen.getBinding().pdfView.pageCount) {
                        screen.getBinding().pdfView.jumpTo(text.toInt() - 1, true)
                        dialog.dismiss()
                    } else {
                        // For a page below 1 or past the last one, the dialog stays open and a
                        // toast is shown.
                        val message = screen.getString(R.string.page_number_range, 1, screen.getBinding().pdfView.pageCount)
                        showToast(screen, message)
                    }
                } catch (e: NumberFormatException) {
                    // non-numeric page input is ignored
                }
            }
        }
    }
}
