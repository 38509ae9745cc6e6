/*
 * Completion handler for copying and loading a picked PDF; it chooses between opening the file and
 * showing an error toast.
 */
package app.documents.fragments

import com.welmelor.viewer.R
import android.app.Activity
import app.dialog.LoadingDialogHelper
import app.files.showToast
import kotlin.jvm.internal.Ref

/**
 * Runs when the picked PDF's copy and load end: the flag, read only then, is true when the PDF
 * loaded, and it opens in the viewer; otherwise an error toast is shown. The throwable itself is
 * ignored.
 */
class PickedPdfOpenCallback(
    private val loaded: Ref.BooleanRef,
    private val activity: Activity,
    private val fragment: AllDocsFragment,
    private val cachedPath: Ref.ObjectRef<*>,
    private val name: String
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Both outcomes touch the UI, so they are posted to the main thread
        if (loaded.element) {
            // The ref itself is passed, so the fragment reads the cached path when the posted step
            // runs.
            activity.runOnUiThread { fragment.openPickedPdf(cachedPath, name) }
        } else {
            // The loading dialog is closed before the error toast appears.
            activity.runOnUiThread { LoadingDialogHelper.dismiss(); activity.showToast(activity.getString(R.string.error)) }
        }
    }
}
