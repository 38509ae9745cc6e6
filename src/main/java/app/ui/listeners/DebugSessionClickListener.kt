/*
 * Dispatches seven click actions by actionId, and each one casts target to its expected type. The
 * secret-settings action either relaunches when debug mode is off, or overwrites the one-time
 * offer settings, relaunches, and starts OneTimeOfferRestore in the background with the values it
 * read first. Other actions take a throttled camera capture, open the merge flow, reopen the
 * gallery picker or close, set rate dialog flags, or pass the click to a view class's own handler.
 * The merge action uses the shared lastUpdateTime, while capture uses the activity's own
 * lastCaptureTime.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.summary.OutputResultCallback as ImageSavedCallback
import app.core.Config
import app.tracking.EventTracker
import app.files.lastUpdateTime
import app.rate.RateDialog
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.MainActivity
import com.welmelor.viewer.ui.MoreActivity
import com.welmelor.viewer.ui.ScannedResultActivity
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebugSessionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    @OptIn(DelicateCoroutinesApi::class)
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val configuration = com.telriro.premiumhelper.d_2.a_2.a().i
                val debugMode = configuration.appConfig.isDebugMode()
                val activeContext: Context = target as PhSecretSettingsActivity
                if (!debugMode) {
                    Toast.makeText(activeContext, activeContext.getString(R.string.debug_only_function), Toast.LENGTH_LONG)
                        .show()
                    // When debug mode is off no setting is changed; the toast shows and the app is
                    // relaunched.
                    com.telriro.premiumhelper.d_2.a_2.a().H.relaunch(activeContext, "PhSecretActivity")
                } else {
                    val startSessionParam = Config.PH_ONETIME_START_SESSION
                    // The old start-session value is read before it is reset to 0, so it can be
                    // handed to OneTimeOfferRestore.
                    val startSession = configuration.get(startSessionParam) as Int?
                    configuration.put(startSessionParam, 0)
                    val offerSkuParam = Config.PH_ONETIME_OFFER_SKU
                    // The !! throws NullPointerException if the offer SKU is unset. An empty
                    // string is allowed and triggers the test-SKU fallback below.
                    val offerSku = (configuration.get(offerSkuParam) as String?)!!
                    // Falls back to test SKUs when no one-time offer is configured.
                    if (offerSku.isEmpty()) {
                        configuration.put(offerSkuParam, "test_premium_v1_trial_7d_yearly")
                        configuration.put(Config.PH_ONETIME_OFFER_STRIKETHROUGH_SKU, "test_premium_v1_trial_7d")
                    }
                    com.telriro.premiumhelper.d_2.a_2.a().H.relaunch(activeContext, "PhSecretActivity")
                    // GlobalScope is not tied to this activity's lifecycle, so the coroutine is
                    // not cancelled with the activity. It receives the start-session value and SKU
                    // as they were read before the overwrite, so an empty SKU is passed even after
                    // test SKUs were written.
                    GlobalScope.launch(
                        Dispatchers.IO,
                        block = OneTimeOfferRestore(configuration, startSession, offerSku, null)
                                as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            1 -> ErrorView.b(target as ErrorView, v)
            2 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val activity = target as CameraActivity
                // Ignores capture taps that come within a second of the previous capture.
                if (elapsedRealtime - activity.lastCaptureTime >= 1000L) {
                    // Example: with lastCaptureTime at 10,000 ms, a tap at 10,800 ms is ignored
                    // and a tap at 11,000 ms captures.
                    Toast.makeText(activity, activity.getString(R.string.scan_capture_toast), Toast.LENGTH_SHORT).show()
                    // setupImageFile is called before outputOptions is read. The timestamp below
                    // is set when takePicture is requested, not when saving finishes.
                    activity.setupImageFile()
                    val outputFileOptions = activity.outputOptions
                    val callback = ImageSavedCallback(activity)
                    activity.imageCapture.takePicture(outputFileOptions, activity, callback)
                    // lastCaptureTime belongs to this activity, so the capture window is
                    // independent of lastUpdateTime.
                    activity.lastCaptureTime = SystemClock.elapsedRealtime()
                }
            }
            3 -> {
                EventTracker.logEvent("pdf_merger")
                val activity = target as MoreActivity
                // This check uses the shared lastUpdateTime, so a tap here within a second of any
                // other guarded tap in these listeners is ignored.
                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000L) {
                    // The same documentObj and documentObjMerge pair is sent to CameraActivity by
                    // MediationDebugClickListener. MoreActivity is finished after the start.
                    activity.startActivity(
                        Intent(activity, MainActivity::class.java)
                            .putExtra("documentObj", "pdfFiles").putExtra("documentObjMerge", "FromMerge")
                    )
                    activity.finish()
                    lastUpdateTime = SystemClock.elapsedRealtime()
                }
            }
            4 -> {
                val activity = target as ScannedResultActivity
                // Only a gallery source reopens the picker, which allows multiple images. Any
                // other source, including null, just finishes the activity.
                if (activity.documentSource == "isFromGallery") {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    intent.action = "android.intent.action.GET_CONTENT"
                    EventTracker.onExternalActivityLaunch()
                    activity.pickImagesLauncher.launch(intent)
                } else {
                    activity.finish()
                }
            }
            5 -> {
                val viewModel = (target as RateDialog).viewModel
                // This uses the same atomic update as the other rate dialog actions, with a
                // different set of seven positional flags.
                viewModel.state.update { it.copy(true, true, false, false, true, false, false) }
            }
            else -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
        }
    }
}
