// Stands in for Room's InvalidationTracker as the tree calls it (R8 name androidx.room.h_2):
// c observer count, o refresh-pending flag, l its database, r the refresh coroutine context.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class h_2 {
    public int c;
    public final AtomicBoolean o = new AtomicBoolean(false);
    public final c_2 l;
    public final CoroutineContext r = Dispatchers.getIO();

    public h_2(c_2 database) {
        this.l = database;
    }
}
