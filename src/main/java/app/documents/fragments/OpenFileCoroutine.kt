/*
 * Shows a loading dialog, resolves a readable path for the file on the IO dispatcher, then starts
 * AppActivity with that path and the file's name and type. If no path resolves, it shows a toast
 * instead.
 */
package app.documents.fragments

import com.welmelor.viewer.R
import android.content.Context
import android.content.Intent
import app.dialog.LoadingDialogHelper
import app.files.FileModel
import app.files.showToast
import com.evtavo.office.officereader.AppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun XlsListFragment.openFileCoroutine(
    context: Context, file: FileModel
){
    LoadingDialogHelper.show(context)
    // Dismissed in finally, so a copy that throws or is cancelled does not leave the dialog showing.
    val resolvedPath = try {
        withContext(Dispatchers.IO) {
            resolveFilePathCoroutine(file)
        }
    } finally {
        LoadingDialogHelper.dismiss()
    }

    if (resolvedPath == null) {
        showToast(context, context.getString(R.string.unable_to_open_file))
        return
    }

    // The fragment may have detached during the copy; without a context, nothing is started.
    val appContext = this.context ?: return
    val intent = Intent(appContext, AppActivity::class.java).apply {
        putExtra("filePath", resolvedPath)
        putExtra("FileName", file.name)
        putExtra("FileType", file.type)
        putExtra("FromApp", true)
    }
    appContext.startActivity(intent)
}
