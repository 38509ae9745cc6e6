/*
 * Lists the favourites stored in MyDatabase and lets the user remove one. onCreate only wires the
 * views. Every onResume calls loadFavorites, which reads all rows on the main thread, builds a new
 * FavoritesAdapter and toggles the empty message. Removing a row deletes it by path in the
 * database and then reloads the whole list rather than editing the adapter.
 */
package com.welmelor.viewer.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FavoritesAdapter
import bookmarks.BookmarkEntry
import app.summary.LocalizedActivity
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase

/** The starred files, read from MyDatabase each time the screen comes back to the front. */
class FavoriteScreen : LocalizedActivity() {

    /**
     * Replaced on every load; showRemoveDialog and updateEmptyView read the current one's files.
     */
    lateinit var adapter: FavoritesAdapter
    private lateinit var list: RecyclerView
    private lateinit var emptyView: TextView

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_screen)
        list = findViewById(R.id.favorite_list)
        emptyView = findViewById(R.id.favorite_empty)
        findViewById<ImageView>(R.id.favorite_back).setOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        loadFavorites()
    }

    fun loadFavorites() {
        // Copies the DAO result into a fresh ArrayList, so the adapter gets its own mutable list.
        val favorites = ArrayList<BookmarkEntry>(MyDatabase.getDatabase(this).favoriteDao().getAll())
        adapter = FavoritesAdapter(this, favorites)
        list.adapter = adapter
        updateEmptyView()
    }

    private fun updateEmptyView() {
        emptyView.visibility = if (adapter.files.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Asks before removing the row's file from the favourites; Cancel only closes the dialog. */
    fun showRemoveDialog(position: Int) {
        // position must be a valid index into the adapter currently shown.
        val entry = adapter.files[position]
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_remove_favorite)
        dialog.findViewById<TextView>(R.id.remove_favorite_name).text = entry.name
        dialog.findViewById<View>(R.id.remove_favorite_cancel).setOnClickListener(app.debug.overlay.ActionClickListener(dialog, 3))
        dialog.findViewById<View>(R.id.remove_favorite_confirm).setOnClickListener {
            MyDatabase.getDatabase(this).favoriteDao().delete(entry.path ?: "")
            dialog.dismiss()
            // Reloading from the database keeps the rows and the empty message in step with what
            // was just deleted.
            loadFavorites()
        }
        dialog.show()
    }
}
