package app.documents.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.loadFileAsync
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Can be called from any dispatcher. Only the dialog, intent and toast steps switch to Main.
 */
suspend fun handlePdfFile(file: FileModel, activity: FragmentActivity, fragment: TxtFragment) {
    withContext(Dispatchers.Main) {
        LoadingDialogHelper.show(activity)
    }
    val loadFileResult = loadFileAsync(file.path).await()
    if (loadFileResult) {
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()
            // If the fragment is detached, its context is null. Then the dialog is still dismissed
            // but no screen opens (the intent is built on the activity, which is always there).
            val intent = Intent(activity, ViewerScreen::class.java).apply {
                putExtra("path", file.path)
                putExtra("name", file.name)
                putExtra("type", file.type)
                // "pdfFiles" carries the same path as "path".
                putExtra("pdfFiles", file.path)
                putExtra("FromApp", true)
            }
            fragment.context?.startActivity(intent)
        }
    } else {
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()
            val message = activity.getString(R.string.snack_bar_messages_7)
            showToast(
                activity, message
            )
        }
    }
}
