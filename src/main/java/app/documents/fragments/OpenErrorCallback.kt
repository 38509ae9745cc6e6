package app.documents.fragments

import com.welmelor.viewer.R
import android.app.Activity
import app.dialog.LoadingDialogHelper
import app.files.showToast
import kotlin.jvm.internal.Ref

/**
 * The flag is read only when the callback runs, so its value at that moment picks the message. The
 * throwable itself is ignored.
 */
class OpenErrorCallback(
    private val flag: Ref.BooleanRef,
    private val activity: Activity,
    private val fragment: AllDocsFragment,
    private val index: Ref.ObjectRef<*>,
    private val path: String
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Both outcomes touch the UI, so they are posted to the main thread
        if (flag.element) {
            activity.runOnUiThread { fragment.showFileNotFoundError(index, path) }
        } else {
            activity.runOnUiThread { LoadingDialogHelper.dismiss(); activity.showToast(activity.getString(R.string.error)) }
        }
    }
}
