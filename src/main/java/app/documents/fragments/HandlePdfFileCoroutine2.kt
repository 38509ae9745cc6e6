/*
 * Opens a file in ViewerScreen once a load check on its path succeeds, with a loading dialog shown
 * meanwhile. Each UI step hops to the main dispatcher, while the await runs on the caller's
 * context, and both outcomes dismiss the dialog before either navigating or showing a toast.
 */
package app.documents.fragments

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.loadFileAsync
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.ViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handlePdfFile(
    activity: FragmentActivity,
    fragment: DocsFragment,
    pdfFile: FileModel
) {
    // Show loading UI on main thread
    withContext(Dispatchers.Main) {
        LoadingDialogHelper.show(activity)
    }

    // Wait for the file to load
    val loaded = loadFileAsync(pdfFile.path).await()

    if (loaded) {
        // Switch to main thread for UI operations
        withContext(Dispatchers.Main) {
            LoadingDialogHelper.dismiss()

            // Start ViewerScreen
            val intent = Intent(activity, ViewerScreen::class.java).apply {
                putExtra("path", pdfFile.path)
                putExtra("name", pdfFile.name)
                putExtra("type", pdfFile.type)
                // Carries the same single path again, under a second key.
                putExtra("pdfFiles", pdfFile.path)
                putExtra("FromApp", true)
            }
            activity.startActivity(intent)
        }
    } else {
        // Loading failed, notify the user
        withContext(Dispatchers.Main) {
            // Dismissed before the toast, so a failed load does not leave the dialog showing.
            LoadingDialogHelper.dismiss()
            showToast(activity, activity.getString(R.string.file_not_found))
        }
    }
}
