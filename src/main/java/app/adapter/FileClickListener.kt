/*
 * Opens a bookmarked file when its row is tapped. For PDFs, it shows a loading dialog, waits on
 * loadFileAsync from a background coroutine, and then starts ViewerScreen or shows a toast. Any
 * other type opens AppActivity straight away, with no loading check.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.files.loadFileAsync
import app.files.showToast
import bookmarks.BookmarkEntry
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ViewerScreen
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileClickListener(
    val file: BookmarkEntry,
    val holder: FavoritesAdapter.FileViewHolder,
    val activity: FragmentActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (file.type == "application/pdf") {
            // This scope has no parent job, so the work is not cancelled when the activity closes.
            CoroutineScope(Dispatchers.IO).launch {
                // The coroutine runs on IO, so the dialog call has to switch to the main thread.
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.show(holder.context)
                }
                // The coroutine suspends here until the load reports whether the file can be
                // opened.
                val success = loadFileAsync(file.path).await()
                if (success) {
                    withContext(Dispatchers.Main) {
                        // The dialog is dismissed on both outcomes, before the next screen or the
                        // toast.
                        LoadingDialogHelper.dismiss()
                        val intent = Intent(holder.context, ViewerScreen::class.java)
                        intent.putExtra("path", file.path)
                        intent.putExtra("name", file.name)
                        intent.putExtra("type", file.type)
                        intent.putExtra("FromApp", true)
                        holder.context.startActivity(intent)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LoadingDialogHelper.dismiss()
                        showToast(activity, activity.getString(R.string.file_not_available))
                    }
                }
            }
        } else {
            // These extra keys differ in name and case from those sent to ViewerScreen ("filePath"
            // against "path"). Editing one set does not change the other.
            val intent = Intent()
            intent.setClass(holder.context, AppActivity::class.java)
            intent.putExtra("filePath", file.path)
            intent.putExtra("FileName", file.name)
            intent.putExtra("FileType", file.type)
            intent.putExtra("FromApp", true)
            holder.context.startActivity(intent)
        }
    }
}
