/*
 * Click handler that shows the upgrade_later_message toast and then dismisses the given dialog.
 */
package app.files

import android.app.Dialog
import android.view.View
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.IndexActivity

class DismissDialogClickListener(private val activity: IndexActivity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v:View) {
        activity.showToast(activity.getString(R.string.upgrade_later_message))
        dialog.dismiss()
    }

}
