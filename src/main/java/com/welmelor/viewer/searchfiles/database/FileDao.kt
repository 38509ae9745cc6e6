/*
 * Room query telling whether tblPdfFiles already holds a row with this exact path.
 */
package com.welmelor.viewer.searchfiles.database

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FileDao {

    @Query("SELECT EXISTS(SELECT 1 FROM tblPdfFiles WHERE path = :path)")
    fun existsByPath(path: String): Boolean
}
