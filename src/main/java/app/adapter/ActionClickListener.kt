/*
 * Dispatches a click by action: 0 forwards the tapped SectionAdapter header row to the adapter's
 * callback, and any other value runs the IndexActivity permission check and then dismisses the
 * given Dialog.
 */
package app.adapter

import android.app.Dialog
import android.view.View
import app.files.ActivityHelper
import com.welmelor.viewer.ui.IndexActivity

class ActionClickListener(
    val action: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = target as SectionAdapter
                val headerViewHolder = data as SectionAdapter.HeaderViewHolder

                // The row is looked up by adapterPosition when the click happens, not when the row
                // is bound, and rows with no pdfFilesEntity do nothing.
                if (adapter.items[headerViewHolder.adapterPosition].pdfFilesEntity != null) {
                    adapter.itemClickCallback.invoke(
                        adapter.items[headerViewHolder.adapterPosition]
                    )
                }
            }

            else -> {
                ActivityHelper.checkPermissions(target as IndexActivity)
                (data as Dialog).dismiss()
            }
        }
    }
}
