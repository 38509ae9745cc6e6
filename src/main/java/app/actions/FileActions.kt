/*
 * Wraps file deletion and the favourites database for list rows, and publishes a shared instance
 * through the companion.
 */
package app.actions

import android.content.Context
import app.files.FileModel
import app.files.deleteFile
import bookmarks.BookmarkEntry
import com.welmelor.viewer.roomdatabase.MyDatabase
import java.io.File

/** File operations behind the list rows: delete from disk, and keep a renamed favourite in step. */
class FileActions(val context: Context) {

    /** Deletes the row's file from disk (toast and media scan through deleteFile). */
    fun deleteFile(context: Context, item: FileModel) {
        // The String path selects the imported deleteFile rather than this member, so there is no
        // recursion; the passed context is used, not the stored one.
        deleteFile(context, item.path)
    }

    /** A favourite at [oldPath] follows its file to [newFile]. */
    fun renameFavorite(oldPath: String, newFile: File, type: String) {
        val dao = MyDatabase.getDatabase(context).favoriteDao()
        // Files that are not favourites are left untouched. A favourite is replaced rather than
        // updated, so its key follows the new path.
        if (dao.isFavorite(oldPath)) {
            dao.delete(oldPath)
            dao.insert(BookmarkEntry(newFile.name, newFile.path, type))
        }
    }

    fun favorites(): List<BookmarkEntry> = MyDatabase.getDatabase(context).favoriteDao().getAll()

    companion object {
        @JvmStatic
        var instance: FileActions? = null

        /** The instance the fragments and the row binding created. */
        val shared: FileActions
            get() = instance!!
    }
}
