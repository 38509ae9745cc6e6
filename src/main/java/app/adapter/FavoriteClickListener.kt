package app.adapter

import android.util.Log
import android.view.View
import bookmarks.BookmarkEntry
import app.files.FileModel
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase

class FavoriteClickListener(
    private val adapter: DocumentsAdapter,
    private val position: Int,
    private val holder: DocumentsAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The shown row's item (the filtered list while a search is on).
        val item: FileModel? = adapter.displayedItems[position]
        val context = adapter.context
        // Favorite queries and writes run inside the click handler, on the thread that delivers
        // the click.
        val favoriteDao = MyDatabase.getDatabase(context).favoriteDao()

        // Check if the item is already a favorite
        val isFavorite = favoriteDao.isFavorite(item?.path.toString())

        if (isFavorite) {
            // Item is already a favorite, remove it
            adapter.selectedPosition = 0
            // Deletes by path string; selectedPosition is reset to 0 before the row goes.
            favoriteDao.delete(item?.path.toString())
            holder.thumbnail.setImageResource(R.drawable.add_fav) // Change icon to non-favorite
            showToast(context, context.getString(R.string.removed_from_favorites))
        } else {
            // Item is not a favorite, add it
            val message = context.getString(R.string.added_to_favorites)
            showToast(context, message)
            holder.thumbnail.setImageResource(R.drawable.remove_fav) // Change icon to favorite
            favoriteDao.insert(
                BookmarkEntry(item?.name.toString(), item?.path.toString(), item?.type.toString())
            )
            // Reloads favorites after the insert so the new entry's id can be looked up by name.
            adapter.favoriteItems =
                MyDatabase.getDatabase(adapter.context).favoriteDao().getAll()
            for (entry in adapter.favoriteItems) {
                // Matches by name, not path, and the first match wins; displayedItems and items
                // must line up at position.
                if (adapter.displayedItems[position].name == entry.name) {
                    adapter.selectedPosition = entry.id
                    break
                }
            }
            Log.e(
                "MissionID",
                "onBindViewHolder: Id= " + adapter.selectedPosition + " (favImageView click)"
            )
        }
    }

}
