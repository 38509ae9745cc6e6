/*
 * Carries out a row menu pick for one file. Rename opens a RenameDialog with a RenameCallback.
 * Share sends the file as a FileProvider content URI through a chooser. Delete and move_to pass
 * the item and its position to the adapter's listener. Each handled id returns true and any other
 * id returns false.
 */
package app.adapter

import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.core.content.FileProvider
import app.actions.FileActions
import app.dialog.RenameDialog
import app.files.FileModel
import app.tracking.EventTracker
import com.welmelor.viewer.R
import java.io.File
import o.N_2

class MenuItemClickListener(
    private val item: FileModel,
    private val adapter: DocumentsAdapter,
    private val position: Int,
    private val fileActions: FileActions
) : N_2.a_2 {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rename -> {
                val myPath = this.item.path
                Log.d("mypath", myPath)
                Log.e(
                    "MissionID",
                    "onBindViewHolder: list= " + Hc.u_2.B0(adapter.favoriteItems)
                )
                // Sets selectedPosition to the id of the first bookmark whose name equals the
                // shown row's name. With no match it keeps its earlier value, for example 0 after
                // a bookmark was removed.
                for (entry in adapter.favoriteItems) {
                    if (adapter.displayedItems[position].name == entry.name) {
                        adapter.selectedPosition = entry.id
                        break
                    }
                }
                Log.e(
                    "MissionID",
                    "onRenamed: ID= " + adapter.selectedPosition + " (out of for loop)"
                )
                val onRenameListener = RenameCallback(adapter, position, fileActions)
                val dialog = RenameDialog(adapter.activity, myPath, onRenameListener)
                dialog.show()
                return true
            }

            R.id.share -> {
                if (adapter.displayedItems.size > 0) {
                    val context = adapter.activity
                    // The authority is the package name followed by .fileProvider. getUriForFile
                    // throws if no provider with that authority covers the file's path.
                    val authority = context.packageName + ".fileProvider"
                    // Share reads the path from displayedItems at the bound position, while rename
                    // uses the item passed in.
                    val filePath = adapter.displayedItems[position].path
                    val fileUri =
                        FileProvider.getUriForFile(context, authority, File(filePath))

                    val intent = Intent(Intent.ACTION_SEND)
                    // The read grant lets the receiving app open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    // The wildcard type lets any app that accepts ACTION_SEND appear in the
                    // chooser.
                    intent.type = "*/*"

                    EventTracker.logShare()
                    context.startActivity(
                        Intent.createChooser(intent, context.getString(R.string.share_with))
                    )
                }
                return true
            }

            R.id.delete -> {
                adapter.listener.onItemRemove(position, this.item)
                return true
            }

            R.id.move_to -> {
                adapter.listener.onItemEdit(position, this.item)
                return true
            }
        }
        return false
    }
}
