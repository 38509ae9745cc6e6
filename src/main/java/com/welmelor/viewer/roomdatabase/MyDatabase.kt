/*
 * Builds one process-wide Room database for BookmarkEntry rows and hands out its FavoriteDao under
 * several names. getDatabase creates it lazily with double-checked locking, and getInstance
 * forwards there.
 */
package com.welmelor.viewer.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import bookmarks.BookmarkEntry

/** The favourites database; the lists read it on the main thread. */
@Database(entities = [BookmarkEntry::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

    fun bookmarkDao(): FavoriteDao = favoriteDao()

    fun getBookmarkDao(): FavoriteDao = favoriteDao()

    fun documentDao(): FavoriteDao = favoriteDao()

    fun roomMasterDao(): FavoriteDao = favoriteDao()

    companion object {
        // Volatile, so a thread that skips the lock still sees a fully published instance.
        @Volatile
        private var INSTANCE: MyDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): MyDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again under the lock so two racing callers build only one database. The
                // application context keeps no activity alive.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "favourite_database")
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }

        @JvmStatic
        fun getInstance(context: Context): MyDatabase = getDatabase(context)
    }
}
