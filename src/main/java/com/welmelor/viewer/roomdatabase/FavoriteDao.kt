/*
 * Reads and writes the favourites table through Room. getAll, insert and delete hand a dispatch2
 * action to performBlocking on the handle database: reads are read-only and run outside a
 * transaction, writes run inside one. Room implements isFavorite from its query, and
 * getAllBookmarks and all only forward to getAll.
 */
package com.welmelor.viewer.roomdatabase

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.dispatch2.DispatchingAction
import app.dispatch2.MultiAction
import app.dispatch2.PairAction
import bookmarks.BookmarkEntry

/**
 * The favourites table; the lists read it under several names. Reading, inserting and deleting run
 * the generated statements in dispatch2 on the database's connection, as Room's generated code does.
 */
@Dao
abstract class FavoriteDao(@JvmField val handle: RoomDatabase) {
    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<BookmarkEntry> = performBlocking(handle, true, false, DispatchingAction(7)) as List<BookmarkEntry>

    /**
     * True when at least one row has exactly this pdfPath.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favourite_table WHERE pdfPath = :path)")
    abstract fun isFavorite(path: String): Boolean

    fun insert(entry: BookmarkEntry) {
        performBlocking(handle, false, true, PairAction(3, this, entry))
    }

    fun delete(path: String) {
        performBlocking(handle, false, true, MultiAction(path, 10))
    }

    fun getAllBookmarks(): List<BookmarkEntry> = getAll()

    fun all(): List<BookmarkEntry> = getAll()
}
