package handles

import androidx.room.RoomDatabase

/** The database a generated DAO works on. */
typealias StoreHandle = RoomDatabase
