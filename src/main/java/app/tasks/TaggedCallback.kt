/*
 * Implements many callback interfaces in one class, so a single instance built from an owner and a
 * tag can serve whichever interface a caller registers it with. Each override casts owner to the
 * type it expects and forwards to that object. apply, invoke and then also branch on tag, each
 * with one named tag and a fallback for every other value. Besides forwarding, it runs a
 * splash-screen exit animation and schedules a token's next refresh once a token arrives. A wrong
 * owner type for the method called surfaces as a ClassCastException.
 */
package app.tasks

import anim.Animations

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle

import com.applovin.impl.h5_2
import com.canhub.cropper.IntentChooserResults as CropImageIntentChooser
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import fetch.FetchResult

import fetcher.FetchCallable
import fetcher.Fetcher

import functions.Transform

import app.futures.CompleterHolder

import kotlin.math.max

import eventlist.ListenerList as TaskListener

import payload.Payload

import player.PlayerEventsListener
import playback.PlayerListener

import app.dispatch4.ActionRunnable as TokenSaveTask

import splash.SplashViewProvider

import splash.SplashController
import splash.SplashScreenFinishListener
import splash.SplashScreenListener

import sync.TaskGate

import a8.b_2 as AccessToken

import b8.b_2 as DefaultAccessToken
import b8.c_2 as TokenManager

import yads.km
import yads.kz
import yads.me2
import yads.mf1
import yads.qv2
import yads.ts1
import yads.wn0

/** Callback shared by several listener interfaces; [tag] selects the behaviour where they overlap. */
class TaggedCallback(
    val owner: Any?,
    val tag: Int,
) : CompleterHolder.CompleterCallback<Any?>, TaskListener.Event, OnCompleteListener<Any?>, kz, mf1, Transform,
    SuccessContinuation<Any?, Any?>, ActivityResultCallback<ActivityResult> {

    /**
     * Sizes the icon to the splash view's larger side, fades in the title and then the progress
     * bar, and holds for a further second before the finish listeners run.
     */
    fun animateSplashExit(splashScreenViewProvider: SplashViewProvider) {
        val view = splashScreenViewProvider.impl.getView()
        val maxDimension = max(view.width, view.height)
        // A view that has not been laid out reports zero size; null then skips resizing, so the
        // icon keeps its own layout params. For example, 1080x1920 gives a 1920-pixel square icon.
        val finalSize = if (maxDimension > 0) maxDimension else null
        val splashController = owner as SplashController
        finalSize?.let { size ->
            val imageView = splashController.iconView as ImageView
            val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = size
            layoutParams.height = size
            imageView.layoutParams = layoutParams
        }
        // Title fades over 1000 ms and the progress bar over 500 ms, played one after the other.
        val titleAnimator = Animations.alphaAnimator(splashController.titleTextView as TextView, 0.0f, 1.0f).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
        }
        val progressAnimator = Animations.alphaAnimator(splashController.progressView as ProgressBar, 0.0f, 1.0f).apply {
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
        }
        val contentAnimator = AnimatorSet().apply {
            playSequentially(titleAnimator, progressAnimator)
        }
        // A single-value animator changes nothing visible; it only adds a 1000 ms pause, making
        // the whole sequence 1000 + 500 + 1000 = 2500 ms.
        val holdAnimator = ValueAnimator.ofFloat(1.0f).apply {
            duration = 1000L
        }
        val animatorSet = AnimatorSet().apply {
            playSequentially(contentAnimator, holdAnimator)
            // Both listeners sit on the outer set, so they fire after the hold ends rather than
            // after the fades.
            addListener(SplashScreenFinishListener(splashScreenViewProvider))
            addListener(SplashScreenListener(splashController))
        }
        Animations.bindToLifecycle(animatorSet, splashController.activity.lifecycle, Lifecycle.Event.ON_STOP)
        animatorSet.start()
    }

    /**
     * Tag 6 marks the preview as streaming and returns null; every other tag passes the input to
     * the ad object's static C.
     */
    override fun apply(input: Any?): Any? = when (tag) {
        6 -> {
            (owner as androidx.camera.view.a_2).b(PreviewView.StreamState.STREAMING)
            null
        }

        else -> com.applovin.impl.sdk.ad.b_2.C(owner as com.applovin.impl.sdk.ad.b_2, input as h5_2)
    }

    /**
     * Hands the completer to a task on the control's executor instead of running inline, then
     * returns a fixed label string straight away.
     */
    override fun attachCompleter(completer: CompleterHolder.Completer<Any?>): Any {
        val control = owner as CameraControlState
        val task = DispatchTask(0, control, completer)
        control.executor.execute(task)
        return "addCaptureRequestOptions"
    }

    override fun e() {
        qv2.a(owner as km)
    }

    override fun invoke(p1: Any?) {
        when (tag) {
            2 -> (p1 as PlayerEventsListener).onValueChanged(owner as PlayerListener)
            else -> wn0.a(owner as ts1, p1 as me2)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        CropImageIntentChooser.a(owner as CropImageIntentChooser, result)
    }

    /**
     * The task's result or failure is ignored; any completion resolves the gate's source with
     * null.
     */
    override fun onComplete(task: Task<Any?>) {
        (owner as TaskGate.TaskCompletion).completionSource.trySetResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(input: Any?): Task<Any?> {
        when (tag) {
            7 -> {
                val manager = owner as TokenManager
                val token = input as AccessToken
                // Saving runs on the background executor while the in-memory cache is updated at
                // once, so readers can see the new token before it is stored.
                manager.backgroundExecutor.execute(TokenSaveTask(3, manager, token))
                manager.cachedToken = token
                val refreshScheduler = manager.refreshScheduler
                // Tokens not already of the default type are rebuilt from their raw string, giving
                // access to receivedAt and expiresIn.
                val defaultToken = if (token is DefaultAccessToken) {
                    token
                } else {
                    DefaultAccessToken.fromRawToken(token.getToken())
                }
                // Refresh halfway through the token's lifetime plus five minutes, but no later than one minute before expiry.
                refreshScheduler.nextRefreshTime = defaultToken.receivedAt + (defaultToken.expiresIn * 0.5).toLong() + 300000L
                // E.g. receivedAt 0 and expiresIn 3,600,000 ms give 0 + 1,800,000 + 300,000 =
                // 2,100,000, kept if the expire time is later. With expiresIn 400,000 and an
                // expire time of 400,000, the sum 500,000 is too late, so it becomes 340,000.
                if (refreshScheduler.nextRefreshTime > defaultToken.getExpireTime()) {
                    refreshScheduler.nextRefreshTime = defaultToken.getExpireTime() - 60000L
                }
                // Token listeners are notified before the not-null and not-empty checks; change
                // listeners only after the token passes them, since a failed check throws first.
                for (listener in manager.tokenListeners) {
                    listener.onTokenChanged()
                }
                Preconditions.checkNotNull(token)
                Preconditions.checkNotEmpty(token.getToken())
                for (listener in manager.changeListeners) {
                    listener.onTokenChanged()
                }
                // Resolves to the same token, so a chained continuation receives it.
                return Tasks.forResult<Any?>(token)
            }

            else -> {
                // Wraps the fetch result's value in a payload and runs the fetch callable on the
                // fetcher's executor; the returned task completes when that call does.
                val result = input as FetchResult
                val fetcher = owner as Fetcher
                val payload = Payload(result.value())
                val callable = FetchCallable(fetcher, payload)
                return Tasks.call(fetcher.executor, callable) as Task<Any?>
            }
        }
    }
}
