/*
 * Runs one deferred action per kind, with first and second as its untyped arguments, so unrelated
 * callers can post work as a plain Runnable. Kinds 0 to 4 deliver an event, state, a value, a
 * messaging result or an error to a receiver. Kind 6 applies a seek map to a progressive source,
 * and the remaining kinds pass their arguments to static helpers. Arguments whose types do not
 * match the chosen branch fail with ClassCastException when run.
 */
package app.core

import adevents.AdPayload
import android.webkit.WebView
import com.applovin.impl.f4_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.evtavo.office.officereader.AppActivity
import com.evtavo.office.wp.control.Word
import extractor.SeekMap
import handlers.ErrorForwarder
import media.IntProvider
import notifier.ListenerRegistry
import observers.StateListener
import sinks.IntSink
import source.ProgressiveSource
import yads.n7_2
import yads.vk2

class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val p2 = second
        val p1 = first
        when (kind) {
            0 -> {
                (p1 as EventDispatcher.Listener).let { listener -> (p2 as DispatchEvent).let { event -> listener.onEvent(event) } }
            }

            1 -> {
                // registry.state is read again for each listener, so a change during the loop
                // reaches the later listeners.
                val list = p1 as List<StateListener>
                val registry =
                    p2 as ListenerRegistry
                list.forEach { listener ->
                    listener.onStateChanged(registry.state)
                }
            }

            2 -> {
                (p1 as IntProvider).let { provider ->
                    val value = provider.provide()
                    (p2 as IntSink).accept(
                        value,
                    )
                }
            }

            3 -> {
                val taskSource = p2 as TaskCompletionSource<Any?>
                val messaging = p1 as FirebaseMessaging
                try {
                    // Whatever a() returns, or the Exception it throws, settles the task, so an
                    // Exception does not leave waiters pending.
                    taskSource.setResult(messaging.a())
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }

            4 -> {
                (p1 as ErrorForwarder).let { forwarder ->
                    forwarder.javaClass
                    val target = forwarder.target
                    val exception = p2 as Exception
                    // The exception goes to the error handler of the outer object of the
                    // forwarder's target.
                    target.outer.errorHandler.onError(exception)
                }
            }

            5 ->
                vk2.a(
                    p1 as n7_2,
                    p2 as vk2,
                )

            6 ->
                (p1 as ProgressiveSource).let { source ->
                    val seekMap = p2 as SeekMap
                    // When headers are present, the given map is replaced by an unseekable one
                    // built with the same constant duration the live check below compares against,
                    // but durationUs is still taken from the given map.
                    source.seekMap =
                        if (source.headers == null) {
                            seekMap
                        } else {
                            SeekMap.Unseekable(
                                -9223372036854775807L,
                            )
                        }
                    source.durationUs = seekMap.durationUs()
                    // Example: with headers set and a map whose duration is 5000000, the stored
                    // map is unseekable, durationUs is 5000000, live is false and dataType is 1.
                    source.live = !source.lengthKnown && seekMap.durationUs() == -9223372036854775807L
                    source.dataType =
                        (
                            if (source.live) {
                                7
                            } else {
                                1
                            }
                        )
                    // While the source is not yet prepared, it finishes preparation; once
                    // prepared, a new map only refreshes the listener with the duration, the given
                    // map's seekability and the live flag.
                    if (source.prepared) {
                        val listener =
                            source.listener
                        val durationUs = source.durationUs
                        val live = source.live
                        val seekable = seekMap.isSeekable()
                        listener.onInfoRefreshed(durationUs, seekable, live)
                    } else {
                        source.finishPrepare()
                    }
                }

            7 ->
                f4_2.b(
                    p1 as f4_2,
                    p2 as String?,
                )

            8 -> com.applovin.impl.sdk.n_2.b(p1 as com.applovin.impl.sdk.n_2, p2 as Long?)

            9 -> com.vungle.ads.internal.n_2.a(p1 as com.vungle.ads.x_2, p2 as AdPayload?)

            10 -> com.vungle.ads.internal.ui.e_2.a(p1 as com.vungle.ads.internal.ui.e_2, p2 as WebView?)

            else -> AppActivity.u(p1 as AppActivity, p2 as Word?)
        }
    }
}
