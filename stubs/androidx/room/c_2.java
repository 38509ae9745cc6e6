// Stands in for Room's RoomDatabase as the tree calls it (R8 name androidx.room.c_2):
// a is its open database (m() isOpen, q() inTransaction), h() its coroutine scope.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class c_2 {
    public static final class Db {
        private final SupportSQLiteDatabase db;

        public Db(SupportSQLiteDatabase db) {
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
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public c_2(SupportSQLiteDatabase db) {
        this.a = new Db(db);
    }

    public CoroutineScope h() {
        return scope;
    }
}
