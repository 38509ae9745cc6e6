/*
 * Handles the row actions of a DocumentsAdapter list in SavedFilesFragment. Editing shows an info
 * dialog for the row at the given position. Removing asks for confirmation and passes the same
 * list and position to DeleteFileClickListener. Selecting loads the file on an IO coroutine while
 * a loading dialog is shown, then opens ViewerScreen or shows a toast.
 */
package app.documents.fragments

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adapter.DocumentsAdapter
import app.dialog.FileInfoDialog
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.loadFileAsync
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileItemClickListener(
    private val fragment: SavedFilesFragment,
    private val activity: FragmentActivity,
    private val files: ArrayList<FileModel>
) : DocumentsAdapter.ItemListener {

    override fun onItemEdit(position: Int, file: FileModel) {
        // Path, name and size are read from fragment.files by position rather than from the passed
        // file, so position must be a valid index into that list.
        val path = fragment.files[position].path
        val name = fragment.files[position].name
        val size = fragment.files[position].length
        FileInfoDialog(activity, name, path, size, "").show()
    }

    override fun onItemRemove(position: Int, file: FileModel) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setMessage(fragment.getString(R.string.dialog_messages_11))
        builder.setPositiveButton(
            fragment.getString(R.string.dialog_messages_8),
            DeleteFileClickListener(fragment, file, files, position)
        )
        builder.setNegativeButton(
            fragment.getString(R.string.dialog_messages_5),
            CancelClickListener()
        )
        builder.create().show()
    }

    override fun onItemSelected(file: FileModel) {
        // Returns without doing anything if the fragment is no longer attached to an activity.
        val mActivity = fragment.activity ?: return
        // The fragment's lifecycleScope cancels this coroutine when that lifecycle is destroyed;
        // every dialog and UI call switches to Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                LoadingDialogHelper.show(mActivity)
            }
            // Suspends until loading finishes; the Boolean result chooses between opening the
            // viewer and the error toast.
            val loadFileResult = loadFileAsync(file.path).await()
            if (loadFileResult) {
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                    val intent = Intent(mActivity, ViewerScreen::class.java)
                    intent.putExtra("name", file.name)
                    intent.putExtra("path", file.path)
                    intent.putExtra("type", file.type)
                    intent.putExtra("name", file.name)
                    intent.putExtra("FromApp", true)
                    mActivity.startActivity(intent)
                }
            } else {
                withContext(Dispatchers.Main) {
                    LoadingDialogHelper.dismiss()
                    val message = fragment.getString(R.string.snack_bar_messages_7)
                    showToast(
                        mActivity, message
                    )
                }
            }
        }
    }
}
