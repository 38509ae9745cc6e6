/*
 * Exercises the small pieces of the capture pipeline separately: a callback holder's futures,
 * failure routing, the control state's active switch, dispatcher cleanup tasks, a counted shared
 * resource and the capture record. Every test uses one RequestDispatcher and one
 * CaptureCallbackHolder built on a fresh PictureRequest, and JUnit creates both anew for each
 * test.
 */
package app.capture

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.impl.L_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.N_2
import app.core.CaptureUseCase
import app.camera.SessionController
import app.core.CaptureException
import app.futures.CompleterHolder
import app.resources.SharedResource
import app.tasks.ActiveStateTask
import app.tasks.CameraControlState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CapturePipelineTest {
    private val dispatcher = RequestDispatcher()
    private val holder = CaptureCallbackHolder(PictureRequest(), dispatcher)

    @Test
    fun holderFuturesCompleteThroughTheirCompleters() {
        // requestFuture completes only through completeCallback, with a null value, and a second
        // completion is an error.
        assertFalse(holder.requestFuture.isDone)
        holder.completeCallback()
        assertTrue(holder.requestFuture.isDone)
        assertNull(holder.requestFuture.get())
        assertEquals("The callback can only complete once.", assertThrows(IllegalStateException::class.java) { holder.completeCallback() }.message)

        // completionFuture is separate from requestFuture and completes when its completer is set.
        assertFalse(holder.completionFuture.isDone)
        holder.callbackCompleter.set(null)
        assertTrue(holder.completionFuture.isDone)
    }

    @Test
    fun submitFailureReachesTheErrorConsumerWithTheFirstCaptureId() {
        val errors = mutableListOf<RequestError>()
        dispatcher.resultRouter.edge.errorConsumer = androidx.core.util.Consumer { errors += it }
        // The holder's segments carry capture ids 7 and 8, and every error is tagged with the
        // first of them, 7.
        val callback = CaptureFailureCallback(dispatcher, NativeSegmentHolder(holder, arrayListOf(M_2(7), M_2(8))))
        val cause = RuntimeException("camera closed")
        callback.onFailure(cause)
        val known = CaptureException("timeout", null)
        callback.onFailure(known)
        // Once the holder is marked completed, a later failure adds no error, so the list stays at
        // two entries.
        holder.completed = true
        callback.onFailure(cause)

        // A plain cause arrives wrapped in a new exception, while a CaptureException arrives as it
        // was thrown.
        assertEquals(listOf(7, 7), errors.map { it.requestId })
        assertEquals("Failed to submit capture request", errors[0].exception.message)
        assertSame(cause, errors[0].exception.cause)
        assertSame(known, errors[1].exception)
    }

    @Test
    fun activatingTheControlSendsTheHeldUpdateAndCompletesTheWaiter() {
        // The inline scheduler runs posted work at once, so the task's effects are visible as soon
        // as run returns.
        val state = CameraControlState(SessionController(), app.executor.Scheduler { it.run() })
        state.started = true
        // The waiter's completer is parked in pendingCompleter, where activating the control finds
        // it and completes it.
        val waiter = CompleterHolder.create(CompleterHolder.CompleterCallback<Void> { state.pendingCompleter = it; "waiter" })
        ActiveStateTask(state, true).run()
        assertTrue(waiter.isDone)
        assertNull(state.pendingCompleter)
        assertFalse(state.started)
    }

    @Test
    fun dispatcherTasksAndReleaseCount() {
        dispatcher.activeCallbacks += holder
        dispatcher.pendingRequest = holder
        // After both tasks have run, the holder is out of activeCallbacks and pendingRequest is
        // cleared.
        UiTaskRunnable(0, dispatcher, holder).run()
        DeferredRunnable(dispatcher, 0).run()
        assertTrue(dispatcher.activeCallbacks.isEmpty())
        assertNull(dispatcher.pendingRequest)

        var released = 0
        val resource = SharedResource { released++ }
        resource.pendingCount = 2
        // Each run lowers pendingCount by one: 2 to 1 keeps the resource, 1 to 0 releases it once,
        // and 0 to -1 throws with the count as the message.
        TaskRunnable(resource, 11).run()
        assertEquals(0, released)
        TaskRunnable(resource, 11).run()
        assertEquals(1, released)
        assertEquals("-1", assertThrows(IllegalStateException::class.java) { TaskRunnable(resource, 11).run() }.message)
    }

    @Test
    fun captureRecordIsBuiltFromTheBundle() {
        val bundle = L_2(listOf(N_2(3), N_2(4), N_2(9)))
        val future = CompleterHolder.create(CompleterHolder.CompleterCallback<Any?> { "result" })
        val crop = Rect(0, 0, 640, 480)
        // The arguments are, in order: bundle, config, crop, sensor orientation 90, rotation 180,
        // matrix, callback holder, result future and capture id 12.
        val info = CaptureInfo(bundle, CaptureUseCase.CaptureConfig(), crop, 90, 180, Matrix(), holder, future, 12)
        assertEquals(12, info.captureId)
        assertEquals(bundle.hashCode().toString(), info.bundleKey)
        // Three bundle entries give three stage ids, each 0 when the record is built, and
        // lastPosition is -1.
        assertEquals(listOf(0, 0, 0), info.stageIds)
        assertEquals(-1, info.lastPosition)
        assertEquals(90, info.sensorOrientation)
        assertEquals(180, info.rotationDegrees)
        assertSame(crop, info.cropRect)
        assertSame(holder, info.callback)
        assertSame(future, info.resultFuture)
    }
}
