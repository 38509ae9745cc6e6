/*
 * Utils gathers stateless helpers in its companion. They cover matrix identity checks, release of
 * pooled view listeners, annotation merging, coroutine exception dispatch, scroll-axis unpacking,
 * editor hint lookup, byte escaping and fatal-error filtering. Two pieces of shared state link
 * them. runTaggedCallbacks reaches listeners through the per-view tag holder made by
 * poolingListenerHolder. getSharedInstance keeps one DependencyGraph in SharedInstanceHolder,
 * guarded by a lock on that class.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import com.welmelor.viewer.R

import androidx.compose.runtime.Composer
import androidx.core.view.allViews
import androidx.datastore.preferences.protobuf.ByteString

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

import config.Config

import failures.ContextDiagnostic
import failures.HandlerRegistry

import geometry.PackedValue

import gestures.Orientation

import graph.DependencyGraph

import androidx.appcompat.widget.WithHint

import inject.InstanceSource

import pooling.PoolingListenerHolder

import records.Record
import records.RecordKey

import scroll.ScrollNode

import okio.FileHandle

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

class Utils(config: Config) {
    init {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }


    companion object {
        /**
         * Bit 0 is set when entries 12 to 14 are zero and entry 15 is one, and bit 1 is set when
         * the upper-left 3x3 entries form an identity. Entries 3, 7 and 11 are never checked, and
         * arrays shorter than 16 give 0. The identity matrix gives 3, and a matrix that is the
         * identity except for 5 at index 12 gives 2.
         */
        fun identityFlags(f: FloatArray): Int {
            var result = 0
            if (f.size >= 16) {
                val linearIdentity = f[0] == 1.0f && f[1] == 0.0f && f[2] == 0.0f && f[4] == 0.0f && f[5] == 1.0f &&
                        f[6] == 0.0f && f[8] == 0.0f && f[9] == 0.0f && f[10] == 1.0f
                val translationIdentity = f[12] == 0.0f && f[13] == 0.0f && f[14] == 0.0f && f[15] == 1.0f
                if (translationIdentity) {
                    result = 1
                }
                result = result or ((if (linearIdentity) 1 else 0) shl 1)
            }
            return result
        }

        /**
         * allViews includes the view itself as well as its descendants. A view with no holder gets
         * an empty one attached while it is walked.
         */
        fun runTaggedCallbacks(view: View) {
            view.allViews.forEach { child ->
                val listeners = child.poolingListenerHolder().listeners
                // The listeners are walked from last to first, so a listener that removes itself
                // in onRelease does not shift the ones still to be visited.
                for (index in listeners.lastIndex downTo 0) {
                    listeners[index].onRelease()
                }
            }

        }

        fun Record.toPair() = RecordKey(state, index)

        /**
         * When one side is empty, the other is returned as is instead of being wrapped in a
         * CompositeAnnotations.
         */
        fun merge(first: Annotations, second: Annotations): Annotations {
            return when {
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CompositeAnnotations(first, second)
            }
        }

        /**
         * Every registered handler runs, and one that throws does not stop the rest. Its failure
         * goes to the current thread's uncaught-exception handler, wrapped unless it rethrew the
         * same exception. After the loop, the original exception always goes to that handler too,
         * with a ContextDiagnostic attached as suppressed.
         */
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            for (handler in HandlerRegistry.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // Use thread's handler if custom handler failed to handle exception
                    val newException = if (exception === t) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                            addSuppressed(exception)
                        }
                    }

                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, newException)
                }
            }

            try {
                exception.addSuppressed(ContextDiagnostic(context))
            } catch (e: Throwable) {
                // the exception is still reported below
            }

            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * A null composable throws NullPointerException at the cast. The cast itself only checks
         * that the composable is a Function2, and 1 is always passed as the Int argument.
         */
        fun invokeComposable(composer: Composer, composable: Function2<*, *, *>?) {
            @Suppress("UNCHECKED_CAST")
            val realFn = composable as Function2<Composer, Int, Unit>
            realFn(composer, 1)
        }

        /**
         * packedOffset stores two floats as raw bits, the high 32 bits for the horizontal axis and
         * the low 32 for the vertical. For 0x3F800000_40000000, horizontal reads 1.0f and vertical
         * reads 2.0f.
         */
        fun ScrollNode.getOrientedValue(): Float =
                if (axisState().orientation == Orientation.Horizontal) {
                    Float.fromBits((packedOffset() shr 32).toInt())
                } else {
                    Float.fromBits((packedOffset() and 0xffffffffL).toInt())
                }

        /**
         * In reversed layouts delta is negated first, and the result is true when "positive"
         * matches isTowardsStart. Towards start, not reversed, a delta of 5 gives true, and
         * reversed it gives false. A delta of 0 is true only when the axis is not towards start.
         */
        fun ScrollNode.isOverscroll(delta: Float): Boolean {
            val towardsStart = axisState().isTowardsStart()
            val actualTowardsStart = if (isReversed()) -delta else delta
            return actualTowardsStart > 0 == towardsStart
        }

        /**
         * This only fills the hint when none is set yet. The nearest ancestor that is a
         * WithHint wins, and the walk stops at the first parent that is not a View.
         */
        fun applyHintText(connection: InputConnection?, info: EditorInfo?, view: TextView?) {
            // A null connection does nothing. With a connection, a null info throws, and so does a
            // null view when no hint is set yet.
            if (connection != null && info!!.hintText == null) {
                // walk up the tree trying to find a WithHint
                var parent: ViewParent? = view!!.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return
                    }
                    parent = parent.parent
                }
            }

        }

        /**
         * Only the first caller builds the graph, preferring the application context and falling
         * back to the activity when it is null; later activities reuse that graph. The
         * UpdateManager is fetched from the provider outside the lock on every call.
         */
        fun getSharedInstance(activity: Activity): UpdateManager {
            val graph = synchronized(SharedInstanceHolder::class.java) {
                if (SharedInstanceHolder.instance == null) {
                    val context: Context = activity.applicationContext ?: activity
                    SharedInstanceHolder.instance = DependencyGraph(SemaphoreSegments(context))
                }
                SharedInstanceHolder.instance
            }
            return (graph.provider as InstanceSource).get() as UpdateManager
        }

        /**
         * Named escapes cover bell, backspace, tab, newline, vertical tab, form feed, carriage
         * return, both quotes and backslash. Other bytes from 0x20 to 0x7e are copied, and every
         * remaining byte becomes a backslash and three octal digits. Negative bytes fail the
         * printable range test, and the masks keep only their low 8 bits, so byte 0xFF (-1) gives
         * 3, 7, 7, that is "\377".
         */
        fun ByteString.escapeBytes(): String {
            val builder = StringBuilder(size())
            for (i in 0 until size()) {
                val b: Byte = byteAt(i)
                when (b) {
                    0x07.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\n'.code.toByte() -> builder.append("\\n")
                    0x0b.toByte() -> builder.append("\\v")
                    0x0c.toByte() -> builder.append("\\f")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\''.code.toByte() -> builder.append("\\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    else ->
                        if (b >= 0x20.toByte() && b <= 0x7e.toByte()) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // non-printable bytes become a three-digit octal escape
                            builder.append('\\')
                            builder.append(((b.toInt() ushr 6 and 0x3) + '0'.code).toChar())
                            builder.append(((b.toInt() ushr 3 and 0x7) + '0'.code).toChar())
                            builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
                        }
                }
            }
            return builder.toString()
        }

        /**
         * The holder is created on first access and stored in the view tag, so later calls and
         * runTaggedCallbacks see the same listener list.
         */
        fun View.poolingListenerHolder(): PoolingListenerHolder {
            var tagState: PoolingListenerHolder? = getTag(R.id.pooling_container_tag_id) as PoolingListenerHolder?
            if (tagState == null) {
                tagState = PoolingListenerHolder()
                setTag(R.id.pooling_container_tag_id, tagState)
            }
            return tagState
        }

        /**
         * The value is false only when PackedValue.isEqual matches it to the fixed constant below;
         * every other value counts as specified.
         */
        val Long.isSpecified: Boolean
            get() {
                return !PackedValue.isEqual(this, 9223372034707292159L)
            }

        /**
         * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown, and every other
         * throwable returns normally so the caller can handle it.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            // Rethrow Errors we should not catch
            if (t is VirtualMachineError) {
                throw t
            } else if (t is ThreadDeath) {
                throw t
            } else if (t is LinkageError) {
                throw t
            }
        }

        /**
         * A null receiver does nothing. Only IOException from close is swallowed, and any other
         * exception propagates.
         */
        fun FileHandle?.closeQuietly() {
            try {
                this?.close()
            } catch (e: IOException) {
                // no-op
            }
        }
    }
}
