package tasks

import app.dialog.LoadingDialogHelper
import app.documents.fragments.PptFragment
import app.files.showToast
import com.welmelor.viewer.R

/** A PowerPoint-tab step run on the UI thread; kind 7 follows a failed load: the open error. */
class FragmentTask(private val fragment: PptFragment, private val kind: Int) : Runnable {
    override fun run() {
        LoadingDialogHelper.dismiss()
        fragment.activity?.let { showToast(it, it.getString(R.string.snack_bar_messages_7)) }
    }
}
