/*
 * Tests single-value sources that run a coroutine, and their delayed form, against a Recorder that
 * puts successes and errors into one list in arrival order and keeps the disposable it was given.
 * single runs the block on Dispatchers.Unconfined, which starts it in the subscribing thread, so a
 * block that does not suspend has already signalled when subscribe returns. The delays run on a
 * Scheduler that takes its workers from a TestScheduler, so nothing is delivered until
 * triggerActions is called.
 */
package rx.single

import disposables.Disposable
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import observers.SingleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rxbridge.CoroutineSingleSource

class RxSinglesTest {
    private class Recorder<T> : SingleObserver<T> {
        var upstream: Disposable? = null
        val signals = mutableListOf<Any?>()
        override fun onSubscribe(d: Disposable) { upstream = d }
        override fun onSuccess(t: T) { signals += t }
        override fun onError(e: Throwable) { signals += e }
    }

    private fun <T> single(block: suspend kotlinx.coroutines.CoroutineScope.() -> T) =
        SingleCreate<T>(CoroutineSingleSource(Dispatchers.Unconfined, block))

    @Test
    fun createEmitsWhatTheCoroutineProducesAndDisposeCancelsIt() {
        val ok = Recorder<Int>()
        single { 6 * 7 }.subscribe(ok)
        assertEquals(listOf<Any?>(42), ok.signals)

        val boom = IllegalStateException("boom")
        val failed = Recorder<Int>()
        single<Int> { throw boom }.subscribe(failed)
        assertEquals(listOf<Any?>(boom), failed.signals)

        var cancelled = false
        val pending = Recorder<Int>()
        // awaitCancellation never returns, so only dispose ends the block; its finally runs on
        // cancellation, and no signal reaches the observer.
        single<Int> { try { awaitCancellation() } finally { cancelled = true } }.subscribe(pending)
        pending.upstream!!.dispose()
        assertTrue(cancelled)
        assertEquals(emptyList<Any?>(), pending.signals)
    }

    @Test
    fun delayHandsTheResultOverOnTheScheduler() {
        val test = TestScheduler()
        val scheduler = object : schedulers.Scheduler() {
            override fun createWorker() = test.createWorker()
        }
        val observer = Recorder<String>()
        SingleDelay<String>(single { "page" }, scheduler).subscribe(observer)
        assertEquals(emptyList<Any?>(), observer.signals)
        test.triggerActions()
        assertEquals(listOf<Any?>("page"), observer.signals)

        val disposed = Recorder<String>()
        // Disposing before the scheduled action runs drops the result.
        SingleDelay<String>(single { "late" }, scheduler).subscribe(disposed)
        disposed.upstream!!.dispose()
        test.triggerActions()
        assertEquals(emptyList<Any?>(), disposed.signals)
    }
}
