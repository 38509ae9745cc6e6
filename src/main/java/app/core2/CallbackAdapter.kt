/*
 * Puts several unrelated callbacks into one class, choosing what a callback does from the type
 * when the interface is shared. attachCompleter and onActivityResult branch on type, while the
 * other overrides ignore it and cast target directly. The activity-result path reads speech
 * results into a PDF search field, or copies picked images into the external cache and rebuilds
 * the image grid. The success path handles one cloud message and then asks for the next, chaining
 * further adapters until a null result arrives.
 */
package app.core2

import android.app.Activity
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.M_2
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager

import app.adapter.ImageAdapter
import app.camera.CameraController
import app.camera.CapturePipeline
import app.camera.StillCaptureCallback
import app.documents.fragments.PdfFragment
import app.files.copyUriToExternalCache
import app.files.getDisplayName
import app.files.showToast
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.notifications.NotificationIntents

import com.welmelor.viewer.ui.ScannedResultActivity
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.RejectedExecutionException

import yads.ce2
import yads.k22
import yads.l12
import yads.me2
import yads.mf1
import yads.ny1
import yads.zn0

class CallbackAdapter(val target: Any, val type: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, OnSuccessListener<Any?>, k22, mf1, ActivityResultCallback<Any> {

    /**
     * Stores the request as target with type 8, which sends attachCompleter to its still-capture
     * branch.
     */
    constructor(step: CapturePipeline.StillCaptureStep, request: M_2.a_2) : this(request, 8)

    override fun a(message: l12): Boolean {
        return ny1.b(target as ny1, message)
    }

    /**
     * Type 0 stores the completer on the future, type 7 posts a check task to the camera executor,
     * and every other type submits a still capture; the returned string only labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (type) {
            0 -> {
                (target as PendingOperation.Future).completer = completer
                return "SettableFuture hashCode: " + target.hashCode()
            }
            7 -> {
                val camera = target as CameraController
                try {
                    camera.executor.execute(CompleterTask(7, camera, completer))
                } catch (e: RejectedExecutionException) {
                    completer.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
                }
                return "isMeteringRepeatingAttached"
            }
            else -> {
                val d = StillCaptureCallback(completer)
                (target as M_2.a_2).b(d)
                return "submitStillCapture"
            }
        }
    }

    override fun invoke(state: Any) {
        zn0.b(target as ce2, state as me2)
    }

    override fun onActivityResult(data: Any) {
        when (type) {
            5 -> {
                val fragment = target as PdfFragment
                val result = data as ActivityResult
                // Only RESULT_OK is handled; a cancelled speech prompt leaves the search field as
                // it was.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        try {
                            // The first recognized phrase goes into the search field. A missing
                            // extra or an empty list throws inside the try and is only printed.
                            val matches =
                                it.getStringArrayListExtra("android.speech.extra.RESULTS") as ArrayList<String>
                            fragment.searchInput?.setText(matches[0])
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // Any type other than 5 is treated as an image pick for ScannedResultActivity.
                val result = data as ActivityResult
                val activity = target as ScannedResultActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val imagePaths = ArrayList<String>()

                    // A single pick arrives as the intent's data and several picks arrive as
                    // clipData, so each case is handled on its own path.
                    result.data?.let {
                        val uri = it.data
                        if (uri != null) {
                            imagePaths.add(uri.toString())
                            // The file is named after its display name, copied into the external
                            // cache, and the cache path is added to the list the adapter shows.
                            val fileName = cacheFileName(getDisplayName(activity, imagePaths[0].toUri()))
                            copyUriToExternalCache(activity, imagePaths[0].toUri(), fileName)
                            activity.imagePaths.add("${activity.externalCacheDir}/$fileName")
                            // The layout manager and adapter are recreated, not updated, so the
                            // grid rebuilds from the whole activity.imagePaths list.
                            activity.binding.recyclerView.apply {
                                layoutManager = GridLayoutManager(activity, 2)
                                activity.adapter = ImageAdapter(
                                    activity,
                                    activity.imagePaths,
                                    activity
                                )
                                adapter = activity.adapter
                            }
                        } else {
                            val clipDataResult = it.clipData
                            clipDataResult?.let { clipData ->
                                for (i in 0 until clipData.itemCount) {
                                    val item = clipData.getItemAt(i)
                                    val itemUri = item.uri
                                    imagePaths.add(itemUri.toString())
                                    Log.d("##MyData", imagePaths.toString())
                                    val fileName = cacheFileName(getDisplayName(activity, imagePaths[i].toUri()))
                                    copyUriToExternalCache(activity, imagePaths[i].toUri(), fileName)

                                    activity.imagePaths.add("${activity.externalCacheDir}/$fileName")
                                    activity.binding.recyclerView.apply {
                                        layoutManager = GridLayoutManager(activity, 2)
                                        activity.adapter = ImageAdapter(
                                            activity,
                                            activity.imagePaths,
                                            activity
                                        )
                                        adapter = activity.adapter
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // The activity closes on cancel only when it holds no images yet, so images
                    // picked earlier stay on screen.
                    showToast(
                        activity,
                        activity.getString(com.welmelor.viewer.R.string.operationcancelled_toast)
                    )
                    if (activity.imagePaths.isEmpty()) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * For a non-null message, the intent is processed and proxied notification data is requested
     * with a new adapter as listener. That adapter runs this method again, so fetching continues
     * until a result is null.
     */
    override fun onSuccess(result: Any?) {
        val message = result as CloudMessage?
        val messaging = target as FirebaseMessaging
        if (message != null) {
            NotificationIntents.process(message.intent)
            messaging.d.c.getProxiedNotificationData().addOnSuccessListener(
                messaging.g,
                CallbackAdapter(messaging, 1)
            )
        }
    }

    /**
     * Keeps only the text after the last '/', and replaces "." or ".." with "_" so the copy is
     * written as a file under the cache directory, not at a parent. For example, "a/b/c.pdf" gives
     * "c.pdf" and "x/.." gives "_".
     */
    private fun cacheFileName(displayName: String): String {
        val name = displayName.substringAfterLast('/')
        return if (name == "." || name == "..") "_" else name
    }
}
