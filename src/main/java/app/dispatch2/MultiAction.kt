/*
 * Combines one captured value with each call's argument, and the integer kind chooses what is done
 * with them. One branch registers a newly created snapshot's id under a lock. Others recover from
 * session-store corruption with a fresh session, log an error, or apply a scroll delta. Others
 * percent-encode one byte into a shared StringBuilder, refresh a document list and its empty
 * state, post a task to the UI thread, find an item index by key, or place measured lazy items.
 * Any other kind deletes favourites by path. PairAction's kind 2 builds an instance with kind 9 to
 * do its placement; all mutable state lives in the captured objects.
 */
package app.dispatch2

import android.util.Log
import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.CorruptionException
import androidx.sqlite.SQLiteConnection
import app.documents.fragments.AllDocsFragment
import app.documents.fragments.PptFragment
import checks.Preconditions
import com.telriro.premiumhelper.PremiumHelper
import elements.ElementCollection
import encoding.UrlCodec
import lazyitems.MeasuredLazyItem
import lazylist.KeyedItemProvider
import lazylist.LazyItemsState
import scroll.ScrollController
import sessions.SessionDataSource
import sessions.SessionRecord
import tasks.FragmentTask

/**
 * Single-argument action over one captured value, selected by [kind].
 */
class MultiAction(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The captured function creates the snapshot, and only then is its id added to the
                // open set. The read-and-replace of openIds happens under SnapshotRegistry.lock,
                // so it does not interleave with other code holding that lock.
                val snapshot = (captured as Function1<Any?, Any?>).invoke(value as SnapshotIds) as SnapshotHandle
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.withId(snapshot.id)
                }
                return snapshot
            }
            1 -> return ElementCollection.describe(captured as ElementCollection, value)
            2 -> {
                val ex = value as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                val source = captured as SessionDataSource
                // A newly generated session is returned in place of the unreadable data, so the
                // corruption does not propagate to the caller.
                return SessionRecord(source.generator.newSession(null), null, null)
            }
            3 -> {
                val error = value as Throwable
                (captured as PremiumHelper).logger.d(error)
                return Unit
            }
            4 -> {
                // Applies a scroll delta, keeping the fractional remainder for the next call.
                val floatValue = value as Float
                val controller = captured as ScrollController
                // Example: position 10, accumulator 0.3 and delta 2.4 give absolute 12.7; with max
                // 100 this is unclamped, consumed is 2.7, rounded is 3, position becomes 13, the
                // accumulator becomes -0.3, and 2.4 is returned.
                val absolute = controller.position.intValue + floatValue + controller.accumulator
                val clamped = absolute.coerceIn(0.0f, controller.maxPosition.intValue.toFloat())
                // When clamping cuts the value, the delta actually used is returned instead of the
                // input. Example: position 98, max 100, delta 5 and accumulator 0 give absolute
                // 103, clamped 100, and a return of 2.
                val changed = absolute != clamped
                val position = controller.position
                val consumed = clamped - position.intValue
                val rounded = Math.round(consumed)
                position.intValue = position.intValue + rounded
                controller.accumulator = consumed - rounded
                return if (changed) consumed else floatValue
            }
            5 -> {
                val byteValue = value as Byte
                val builder = captured as StringBuilder
                // Byte 32 is the ASCII space, written as %20. Bytes in neither allowed set are
                // percent-encoded, and allowed bytes are appended as the character with the same
                // code.
                if (byteValue.toInt() == 32) {
                    builder.append("%20")
                } else if (!UrlCodec.alphabet.contains(byteValue) && !UrlCodec.pathCharacters.contains(byteValue)) {
                    builder.append(UrlCodec.percentEncode(byteValue))
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                return Unit
            }
            6 -> {
                value as Unit
                val fragment = captured as AllDocsFragment
                val adapter = fragment.adapter
                val documents = fragment.documents
                // With a null adapter the list is not submitted, but the empty-state views are
                // still toggled.
                adapter?.submit(documents)
                // Shows the empty-state views only when there is nothing to list.
                if (documents.isEmpty()) {
                    fragment.emptyImage?.visibility = View.VISIBLE
                    fragment.emptyView?.visibility = View.VISIBLE
                } else {
                    fragment.emptyImage?.visibility = View.GONE
                    fragment.emptyView?.visibility = View.GONE
                }
                return Unit
            }
            7 -> {
                value as Throwable?
                val fragment = captured as PptFragment
                val activity = fragment.activity
                // The throwable is only cast. The task is posted to the UI thread, and nothing
                // runs if the fragment has no activity.
                activity?.runOnUiThread(FragmentTask(fragment, 7))
                return Unit
            }
            8 -> {
                // Index of the item whose key equals the argument, or -1.
                val provider = (captured as LazyItemsState).itemProviderLambda.invoke() as KeyedItemProvider
                val count: Int = provider.itemCount
                var i = 0
                while (true) {
                    if (i >= count) {
                        i = -1
                        break
                    }
                    if (provider.getKey(i) == value) {
                        break
                    }
                    i++
                }
                return i
            }
            9 -> {
                val scope = value as Placeable.PlacementScope
                val items = captured as ArrayList<*>
                val size: Int = items.size
                for (index in 0 until size) {
                    val element = items[index] as MeasuredLazyItem
                    // Int.MIN_VALUE marks an item whose position has not yet been set.
                    if (element.mainAxisLayoutSize == Int.MIN_VALUE) {
                        Preconditions.fail("position() should be called first")
                    }
                    val placeables: List<Placeable> = element.placeables
                    val size2: Int = placeables.size
                    for (index2 in 0 until size2) {
                        val placeable = placeables[index2]
                        // Offsets are stored flat as x,y pairs, so placeable 1 reads indices 2 and
                        // 3; the item's visualOffset is added on top.
                        val index3 = index2 * 2
                        val offsets = element.placeableOffsets
                        val offset = IntOffset(offsets[index3], offsets[index3 + 1]) + element.visualOffset
                        with(scope) {
                            if (element.isVertical) {
                                placeable.placeWithLayer(offset)
                            } else {
                                // Horizontal items use relative placement, which mirrors x in
                                // right-to-left layouts.
                                placeable.placeRelativeWithLayer(offset)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Deletes every favourite row whose pdfPath equals the captured string and returns
                // null whatever the row count. The statement is closed in finally.
                val _stmt = (value as SQLiteConnection).prepare("DELETE FROM favourite_table WHERE pdfPath = ?")
                val pdfPath = captured as String
                try {
                    _stmt.bindText(1, pdfPath)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return null
            }
        }
    }
}
