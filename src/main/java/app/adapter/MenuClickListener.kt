/*
 * Opens the row's menu when its menu view is tapped. It inflates R.menu.popup_menu into
 * popupMenu.a and routes picks to a MenuItemClickListener built with the same item, position and
 * FileActions.
 */
package app.adapter

import android.view.View
import app.actions.FileActions
import app.files.FileModel
import com.welmelor.viewer.R
import m.f_2
import o.N_2

class MenuClickListener(
    private val adapter: DocumentsAdapter,
    private val holder: DocumentsAdapter.ViewHolder,
    private val item: FileModel,
    private val position: Int,
    private val fileActions: FileActions
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.context
        // The !! means a row layout without R.id.menu throws here before any menu is built.
        val popupMenu = N_2(context, holder.view.findViewById<View>(R.id.menu)!!, 0)
        val inflater = f_2(context)

        inflater.inflate(R.menu.popup_menu, popupMenu.a)
        val mPopup = popupMenu.c
        mPopup.g = true

        mPopup.i?.n(true)

        popupMenu.d = MenuItemClickListener(item, adapter, position, fileActions)

        if (!mPopup.b()) {
            if (mPopup.e == null) {
                throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
            }
            mPopup.d(0, 0, false, false)
        }
    }
}
