/*
 * Applies a finished rename to its list row and to the favourites store.
 */
package app.adapter

import app.actions.FileActions
import java.io.File

/** Puts a renamed file into its row, and moves its favourite entry with it. */
class RenameCallback(
    private val adapter: DocumentsAdapter,
    private val position: Int,
    private val fileActions: FileActions
) {
    fun onRenamed(oldFile: File, newFile: File) {
        // position is the row's index in displayedItems at bind time; the item is changed in
        // place.
        val item = adapter.displayedItems[position]
        item.name = newFile.name
        item.path = newFile.path
        fileActions.renameFavorite(oldFile.path, newFile, item.type)
        // Favourites are read again so that the row reflects the moved entry.
        adapter.favoriteItems = fileActions.favorites()
        adapter.notifyItemChanged(position)
    }
}
