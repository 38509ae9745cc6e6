/*
 * Room database over PdfFile rows that hands out FileDao; the companion keeps a volatile, publicly
 * settable instance slot.
 */
package com.welmelor.viewer.searchfiles.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.PdfFile

@Database(entities = [PdfFile::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
    }
}
