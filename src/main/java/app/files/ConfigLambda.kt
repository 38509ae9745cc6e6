/*
 * Runs one of three callbacks, chosen by a tag fixed at construction: tag 0 configures a Koin
 * application, tag 1 runs checks on a state object and sets a flag, and any other tag records a
 * chosen ChatItem in SearchFiles. target and extra are cast differently in each branch, so the
 * constructor used must match the tag.
 */
package app.files

import android.content.ContextWrapper
import androidx.recyclerview.widget.RecyclerView
import app.search.ChatItem
import com.welmelor.viewer.R
import com.welmelor.viewer.helper.ApplicationClass
import com.welmelor.viewer.ui.SearchFiles
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

class ConfigLambda(
    private val tag: Int,
    private val target: Any?,
    private val extra: Any?
) : Function1<Any?, Unit> {

    /**
     * Reorders its arguments into (tag, target, extra) for tag 0 and the fallback branch, which
     * cast target to ApplicationClass or SearchFiles.
     */
    constructor(wrapper: ContextWrapper, extra: Any?, tag: Int): this(tag, wrapper, extra)

    constructor(state: p0.i_2, source: q0.e_2, consumed: Ref.BooleanRef): this(TAG_POINTER, state, consumed)

    override fun invoke(p1: Any?) {
        when(tag) {
            TAG_KOIN_START -> {
                val koinApplication = p1 as KoinApplication
                koinApplication.androidContext(target as ApplicationClass)
                koinApplication.androidLogger(Level.INFO)
                koinApplication.modules(extra as Module)
            }

            TAG_POINTER -> {
                val change = p1 as V0.t_2
                val state = target as p0.i_2
                val coordinates = state.a.invoke() as Z0.k_2?
                if (coordinates != null) {
                    if (coordinates.a()) {
                        val registrar = state.b
                        if (q0.m_2.a(registrar, state.c)) {
                            registrar.h()
                            change.a()
                            (extra as Ref.BooleanRef).element = true
                        }
                    }
                } else {
                    change.a()
                    (extra as Ref.BooleanRef).element = true
                }
            }

            else -> {
                // Reached by any tag other than 0 or 1: the title is read through the
                // RecyclerView's resources and appended as ChatItem(0, title, null) before
                // refreshList is called.
                val item = p1 as ChatItem
                val files = target as SearchFiles
                files.currentItem = item
                val chatItems = files.chatItems
                val title = (extra as RecyclerView).resources.getString(R.string.search_file_chosen)
                chatItems.add(ChatItem(0, title, null))
                files.refreshList()
            }
        }
    }

    companion object {
        private const val TAG_KOIN_START: Int = 0
        private const val TAG_POINTER: Int = 1
    }
}
