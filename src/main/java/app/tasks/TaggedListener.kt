/*
 * Bundles implementations of many callback interfaces into one class; owner is cast to whatever
 * each method needs, and tag chooses among the branches of the shared invoke. The capture path
 * registers a result listener on the camera control, attaches a follow-up runnable to that
 * listener's future and returns the future wrapped with a timeout. onActivityResult handles a
 * document picked by the user: PDF files go to a background request, and other types go to a URI
 * opener on the fragment's lifecycle scope. The other overrides forward straight to the owner.
 */
package app.tasks

import analytics.AnalyticsListener as AnalyticsCallback

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

import app.documents.fragments.AllDocsFragment
import app.documents.fragments.PickedPdfOpenCallback
import app.documents.fragments.AllDocsOpenUriJob

import app.files.getDisplayName

import app.ui.listeners.InitHelpers

import app.dispatch3.AsyncTransform
import asyncfutures.TimeoutResolver

import capture.Pipeline as CapturePipeline

import checks.TaggedCheck

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView

import app.futures.CompleterHolder

import guard.SyncGuard

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.impl.v2_2

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import eventlist.ListenerList as TaskListener

import player.PlayerEventsListener

import playerstate.PlayerStateHolder
import playerdata.PlayerWrapper

import app.capture.ActivityRunner

import work.WorkCoordinator

import yads.ig0
import yads.me2
import yads.mf1
import yads.wn0

/** Listener shared by several callback interfaces; [tag] selects the behaviour where they overlap. */
class TaggedListener(
    val owner: Any?,
    val tag: Int,
) : CompleterHolder.CompleterCallback<Any?>, SyncGuard.CriticalSection, TaskListener.Event, OnCompleteListener<Any?>, mf1,
    ActivityResultCallback<ActivityResult>, FunctionWithThrowable,
    DivPagerView.OnItemsUpdatedCallback, AsyncTransform {

    /**
     * Drops eventTime and fixes tag 4, the invoke branch that passes the wrapper to an analytics
     * callback.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, counters: PlayerWrapper) : this(counters, 4)

    override fun a() {
        PagerIndicatorView.a(owner as PagerIndicatorView)
    }

    /**
     * The input is ignored; every call starts a fresh listen-and-wait cycle on the owning capture
     * task.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        val check = TaggedCheck(14)
        val task = owner as CapturePipeline.CaptureTask
        val scheduler = task.scheduler
        val timeoutNanos = CapturePipeline.CaptureTask.checkTimeoutNanos
        // The timeout is held in nanoseconds and converted for the resolver, e.g. 5,000,000,000 ns
        // becomes 5000 ms.
        val toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
        val resultListener = CapturePipeline.ResultListener(check)
        val control = task.control
        control.addResultListener(resultListener)
        // Built from the control and the same result listener, and queued on the control's
        // executor to run once the listener's future completes.
        val removal = ActivityRunner(15, control, resultListener)
        val future = resultListener.future
        future.delegate.addListener(removal, control.executor)
        // Callers receive the timeout-wrapped future, not the listener's raw one.
        return CompleterHolder.getFuture(TimeoutResolver(future, scheduler, toMillis))
    }

    override fun apply_2(input: Any?): Any? = v2_2.c(owner as d2_2, input as UsageStatsManager?)

    /**
     * Same hand-off as the add variant: the completer goes to a dispatched task on the control's
     * executor, and only the returned label differs.
     */
    override fun attachCompleter(completer: CompleterHolder.Completer<Any?>): Any {
        val control = owner as CameraControlState
        val task = DispatchTask(0, control, completer)
        control.executor.execute(task)
        return "clearCaptureRequestOptions"
    }

    /**
     * Runs only for the cleanup side effect, so the result is always null.
     */
    override fun execute(): Any? {
        (owner as WorkCoordinator).store.cleanUp()
        return null
    }

    override fun invoke(p1: Any?) {
        when (tag) {
            2 -> {
                val listener = p1 as PlayerEventsListener
                val state = owner as PlayerStateHolder
                // Forwards both the play-when-ready flag and the playback state in one call.
                listener.onPlayerStateChanged(state.playWhenReady, state.playbackState)
            }

            4 -> (p1 as AnalyticsCallback).accept(owner as PlayerWrapper)
            else -> wn0.a(owner as ig0, p1 as me2)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed picks are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val data = intent?.data
            Log.d("**path", data!!.toString())
            val allDocsFragment = owner as AllDocsFragment
            val activity = allDocsFragment.activity
            if (activity != null) {
                val displayFileName = activity.getDisplayName(data)
                if (displayFileName != null) {
                    // Takes an element counted from the end of the dot-split display name; the
                    // comparison is case-sensitive, so an upper-case extension takes the non-PDF
                    // branch.
                    val extension = InitHelpers.getFromEnd(1, displayFileName.split(".")) as String?
                    if (extension == "pdf") {
                        // The activity is read again because the fragment may have been detached
                        // since the earlier check.
                        val pdfActivity = allDocsFragment.activity
                        if (pdfActivity != null) {
                            // The flag starts true and the result holder empty; both are passed to
                            // the request and to the completion callback, so the two share the
                            // same mutable state.
                            val flagRef = Ref.BooleanRef()
                            flagRef.element = true
                            val resultRef = Ref.ObjectRef<String>()
                            // The request runs on Dispatchers.IO, and invokeOnCompletion fires
                            // after the job ends, including when it fails or is cancelled.
                            allDocsFragment.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = { allDocsFragment.requestPdf(pdfActivity, data, displayFileName, flagRef, resultRef) },
                            ).invokeOnCompletion(PickedPdfOpenCallback(flagRef, pdfActivity, allDocsFragment, resultRef, displayFileName))
                        }
                    } else {
                        val otherActivity = allDocsFragment.activity
                        if (otherActivity != null) {
                            // No dispatcher is given, so the lifecycle scope's main dispatcher
                            // runs the opener; a missing extension is passed as an empty string.
                            allDocsFragment.lifecycleScope.launch(
                                block = { AllDocsOpenUriJob(otherActivity, data, displayFileName, extension ?: "").open() },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the scheduled future without interrupting it once the task completes, whatever the
     * outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        (owner as ScheduledFuture<*>).cancel(false)
    }
}
