package com.welmelor.viewer.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bookmarks.BookmarkEntry

/** The favourites table; the lists read it under several names. */
@Dao
abstract class FavoriteDao {
    @Query("SELECT * FROM favourite_table")
    abstract fun getAll(): List<BookmarkEntry>

    @Query("SELECT EXISTS(SELECT 1 FROM favourite_table WHERE pdfPath = :path)")
    abstract fun isFavorite(path: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entry: BookmarkEntry)

    @Query("DELETE FROM favourite_table WHERE pdfPath = :path")
    abstract fun delete(path: String)

    fun getAllBookmarks(): List<BookmarkEntry> = getAll()

    fun all(): List<BookmarkEntry> = getAll()
}
