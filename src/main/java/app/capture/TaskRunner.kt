/*
 * Runnable that casts target according to type and runs one matching action, with known benign
 * failures of the back-press action ignored. A target of the wrong class throws ClassCastException
 * when run.
 */
package app.capture

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import app.R
import app.adapter.DocumentsAdapter
import app.dialog.LoadingDialogHelper
import app.files.showToast
import c.i_2
import com.applovin.impl.w1_2
import com.evtavo.office.officereader.AppActivity
import yads.ov2
import yads.qv2
import yads.tk2

class TaskRunner(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val bitmapTarget = target as BitmapTarget
                if (bitmapTarget.listener() != null) {
                    bitmapTarget.listener()
                } else {
                    bitmapTarget.complete()
                }
            }

            1 -> ov2.a(target as qv2)
            2 -> tk2.b(target as tk2)
            3 -> {
                val activity = target as i_2
                try {
                    // Runs the activity's onBackPressed. The catches below ignore two known
                    // failures and rethrow anything else.
                    i_2.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    // Only this exact message, raised when back is pressed after the state was
                    // saved, is ignored.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // Only this exact message, raised when the fragment host is gone, is ignored.
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }

            4 -> {
                val view = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                // The progress bar is shown directly.
                view.setVisibility(View.VISIBLE)
            }

            // commit writes the edits synchronously, and its boolean result is not used.
            5 -> (target as SharedPreferences.Editor).commit()
            6 -> w1_2.j(target as w1_2)
            7 -> AppActivity.v(target as AppActivity)
            else -> {
                // The loading dialog is dismissed first, then the adapter's context shows the
                // document-skipped toast.
                LoadingDialogHelper.dismiss()
                val context = (target as DocumentsAdapter).context
                showToast(context, context.getString(R.string.document_skipped))
            }
        }
    }

    /**
     * The bitmap is ignored; this always builds a type-0 runner for the bitmap target.
     */
    constructor(target: BitmapTarget, bitmap: Bitmap) : this(target, 0)
}
