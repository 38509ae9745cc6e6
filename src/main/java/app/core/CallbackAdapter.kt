/*
 * Adapts one target object to several callback interfaces: a camera image callback, a component
 * factory, a PDF string drawer, activity result and preference click callbacks, a future resolver
 * and an async function. Each method casts target to the one type it serves. Only onActivityResult
 * also reads kind, choosing between a speech result for a text fragment and a crop result for the
 * camera screen. Calling a method whose type does not match target fails with ClassCastException.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.preference.Preference
import app.documents.fragments.TxtFragment
import app.files.copyUriToExternalCache
import app.files.getDisplayName
import capture.Pipeline
import com.canhub.cropper.CropImageView
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.ScannedResultActivity
import com.lowagie.text.pdf.BaseFont
import com.lowagie.text.pdf.PdfGraphics2D
import com.lowagie.text.pdf.PdfGraphics2DAccess
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import com.google.common.util.concurrent.ListenableFuture
import futureops.AsyncFunction
import futureops.ImmediateFutures
import androidx.concurrent.futures.CallbackToFutureAdapter
import heartbeat.HeartbeatConsumer
import heartbeat.HeartbeatController
import lambdas.ControllerResolver
import registry.ServiceRegistry
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import useragent.UserAgentPublisher
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * target must be the object the invoked interface method expects; kind matters only to
 * onActivityResult, where 3 selects the speech branch and any other value selects the crop branch.
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : androidx.camera.core.impl.d0_2.a_2,
    ComponentFactory<Any>,
    PdfGraphics2DAccess.DrawStringFunction,
    ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    AsyncFunction<Any?, Any?>,
    Preference.OnPreferenceClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun apply(apply: Any?): ListenableFuture<Any?> {
        // The input is ignored, and only the torch task in target decides the result.
        apply as Void?
        (target as Pipeline.TorchTask).let { body ->
            val future =
                if (body.enabled) {
                    // When the torch is enabled, the future completes through a ControllerResolver
                    // on the pipeline controller; otherwise the shared NullFuture instance is
                    // returned and the controller is not touched.
                    CallbackToFutureAdapter.getFuture(ControllerResolver(body.pipeline.controller, 11))
                } else {
                    ImmediateFutures.NullFuture.instance
                }
            return future
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (target as Pipeline.AePreCaptureTask).let { initialize ->
            initialize.pipeline.controller.attach(completer)
            // The controller receives the completer before triggered is set, and the returned
            // string serves as the resolver's debug tag for the future.
            initialize.state.triggered = true
            return "AePreCapture"
        }
    }

    override fun b(imageProxy: androidx.camera.core.impl.d0_2) {
        (target as androidx.camera.core.d_2).let { outer ->
            synchronized(outer.a) {
                // The counter is raised while holding outer.a's lock, and k is called after the
                // lock is released, so the lock is not held while the image is handed on.
                outer.c++
            }
            outer.k(imageProxy)
        }
    }

    /**
     * Passes target as the PdfGraphics2D to PdfGraphics2DAccess.a and returns its result
     * unchanged.
     */
    override fun drawString(
        s: String,
        font: BaseFont,
        x: Double,
        y: Double,
    ): Double = PdfGraphics2DAccess.a(target as PdfGraphics2D, s, font, x, y)

    /**
     * Builds a HeartbeatController from the container: the Context, the registry key, the
     * qualified set of HeartbeatConsumer, a provider of UserAgentPublisher, and the Executor
     * qualified by target, which must be a Qualified.
     */
    override fun create(container: ComponentContainer): Any {
        val o = container.get(Context::class.java)
        val p1 = container.get(ServiceRegistry::class.java).key()
        val p2 = container.setOf(Qualified.of(HeartbeatConsumer::class.java))
        val p3 = container.getProvider(UserAgentPublisher::class.java)
        return HeartbeatController(
            o,
            p1,
            p2,
            p3,
            container.getQualified(target as Qualified<*>) as Executor,
        )
    }

    /**
     * Calls F.v on the object returned by a_2.a(), passing the settings screen's context, and
     * returns true so the click counts as handled.
     */
    override fun onPreferenceClick(it: Preference): Boolean {
        com.telriro.premiumhelper.d_2.L.javaClass
        val helper = com.telriro.premiumhelper.d_2.a_2.a()
        val context = (target as com.telriro.premiumhelper.ui.settings.a_2).requireContext()
        helper.J.javaClass
        com.telriro.premiumhelper.d_2.a_2
            .a()
            .F
            .v(context)
        return true
    }

    override fun onActivityResult(p: Any?) {
        when (kind) {
            3 -> {
                (target as TxtFragment).let { fragment ->
                    (p as ActivityResult).let { result ->
                        try {
                            // Any result other than RESULT_OK leaves the search input unchanged.
                            if (result.resultCode != Activity.RESULT_OK) return@let
                            // The recognizer's list is read from the standard speech results
                            // extra, and its first entry becomes the search text; a missing intent
                            // or an empty list throws inside the try, so the exception is printed
                            // and the input stays as it was.
                            val matches =
                                result.data
                                    ?.getStringArrayListExtra("android.speech.extra.RESULTS") as ArrayList<String>
                            fragment.searchInput?.setText(matches[0])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                (target as CameraActivity).let { activity ->
                    val result = p as CropImageView.CropResult
                    // capturedPaths lives on CameraActivity's companion, so its entries persist
                    // beyond this activity until a failed crop clears them.
                    val isSuccessful = result.isSuccessful
                    val capturedPaths = CameraActivity.capturedPaths
                    if (isSuccessful) {
                        // A successful crop is expected to carry a content URI, and a null one
                        // throws here.
                        val uri = result.uriContent!!
                        val displayName =
                            getDisplayName(
                                activity,
                                uri,
                            )
                        copyUriToExternalCache(
                            activity,
                            uri,
                            displayName,
                        )
                        // The recorded path joins externalCacheDir and the same display name
                        // passed to the copy, so a name page.jpg gives a path ending in /page.jpg.
                        capturedPaths.add("${activity.externalCacheDir}/$displayName")
                        val intent = Intent(activity, ScannedResultActivity::class.java)
                        // The whole accumulated list is sent, not just this crop, and the activity
                        // finishes right after launching the result screen.
                        intent.putExtra("List", capturedPaths)
                        intent.putExtra("documentObj", "isFromSingleSide")
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        capturedPaths.clear()
                    }
                }
            }
        }
    }
}
