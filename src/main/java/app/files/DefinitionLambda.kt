/*
 * Returns a value chosen by a constructor tag: tag 0 returns the shared AppDatabase and builds it
 * on first use, tag 1 builds a two-element list from fields a and b of a w1.m_2, and any other tag
 * returns field a of its second argument.
 */
package app.files

import android.content.Context
import androidx.room.Room
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.koin.core.scope.Scope

class DefinitionLambda(private val tag: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(tag) {
            TAG_DATABASE -> {
                val scope = p1 as Scope
                val context = scope.get<Context>()
                var database = AppDatabase.instance
                // Reuses the shared instance; only when none exists, checked again while holding
                // the AppDatabase lock, is one built and stored.
                if (database == null) {
                    synchronized(AppDatabase) {
                        val applicationContext = context.applicationContext
                        // Built from the application context rather than the passed one, so the
                        // stored instance holds no activity; allowMainThreadQueries permits
                        // queries on the UI thread and fallbackToDestructiveMigration drops and
                        // recreates tables when no migration covers a schema change.
                        database = AppDatabase.instance ?: Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabaseFiles.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                        AppDatabase.instance = database
                    }
                }
                database
            }

            TAG_UNIT_PAIR -> {
                val saverScope = p1 as A0.w_2
                val value = p2 as w1.m_2
                val first = x1.n_2(value.a)
                val saver = l1.E_2.r
                // Both entries use the same saver l1.E_2.r and scope; only the wrapped field
                // differs.
                arrayListOf(
                    l1.E_2.a(first, saver, saverScope),
                    l1.E_2.a(x1.n_2(value.b), saver, saverScope)
                )
            }

            else -> {
                (p2 as l1.T_2).a
            }
        }
    }
    companion object {
        private const val TAG_DATABASE: Int = 0
        private const val TAG_UNIT_PAIR: Int = 1
    }
}
