/*
 * Validates a typed name and renames the file in place within its parent directory, showing a
 * toast and leaving the dialog open on any failure so the user can try again.
 */
package app.files

import android.app.Dialog
import android.content.Context
import app.adapter.RenameCallback
import com.welmelor.viewer.R
import java.io.File

/** Renames a file on disk, keeping its extension, and reports the new file to the callback. */
class RenamePresenter {
    /**
     * Must be set before rename is called, because every failure path shows its toast through it.
     */
    lateinit var context: Context

    fun rename(file: File, newName: String, callback: RenameCallback, dialog: Dialog) {
        val name = newName.trim()
        if (name.isEmpty()) {
            context.showToast(context.getString(R.string.rename_empty_name))
            return
        }
        // For example, renaming report.pdf with " notes " targets notes.pdf in the same folder.
        val target = File(file.parentFile, if (file.extension.isEmpty()) name else name + "." + file.extension)
        if (target.exists()) {
            context.showToast(context.getString(R.string.rename_name_taken))
            return
        }
        if (file.renameTo(target)) {
            callback.onRenamed(file, target)
            dialog.dismiss()
        } else {
            context.showToast(context.getString(R.string.rename_failed))
        }
    }
}
