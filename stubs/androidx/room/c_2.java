// Stands in for Room's RoomDatabase as the tree calls it (R8 name androidx.room.c_2), over the real
// RoomDatabase: a is its open database (m() isOpen, q() inTransaction), h() its coroutine scope.
package androidx.room;

import kotlinx.coroutines.CoroutineScope;

public class c_2 {
    public static final class Db {
        private final RoomDatabase db;

        public Db(RoomDatabase db) {
            this.db = db;
        }

        public boolean m() {
            return db.isOpen();
        }

        public boolean q() {
            return db.inTransaction();
        }
    }

    public final Db a;
    private final RoomDatabase database;

    public c_2(RoomDatabase database) {
        this.database = database;
        this.a = new Db(database);
    }

    public CoroutineScope h() {
        return database.getCoroutineScope();
    }
}
