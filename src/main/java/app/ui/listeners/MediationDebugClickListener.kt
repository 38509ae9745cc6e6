/*
 * Maps five click actions to actionId, and each one casts target to its expected type. The actions
 * open the mediation debugger, run a member sequence on an r_2 target, send captured camera pages
 * to the result screen, open the camera from the More screen after a permission check, or set rate
 * dialog flags. The captured pages are read from CameraActivity as a class-level value, not from
 * the clicked instance. The More screen action shares the lastUpdateTime throttle with other
 * listeners.
 */
package app.ui.listeners

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.adapters.ResultAdapter
import app.files.ActivityStack
import app.files.lastUpdateTime
import app.files.showToast
import app.files.PermissionUtils
import permission.PermissionRequest as PermissionRequester
import app.ui.listeners.ActivityCallback as ActivityAction
import app.rate.RateDialog
import com.applovin.sdk.AppLovinSdk
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.CameraActivity
import com.welmelor.viewer.ui.MoreActivity
import com.welmelor.viewer.ui.ScannedResultActivity
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import kotlinx.coroutines.flow.update

class MediationDebugClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> AppLovinSdk.getInstance(target as PhSecretSettingsActivity).showMediationDebugger()
            1 -> {
                val picker = target as com.google.android.material.datepicker.r_2
                picker.B.isEnabled = picker.g().h0()
                picker.z.toggle()
                // o flips between 1 and 0; any value other than 1 becomes 1.
                picker.o = if (picker.o == 1) 0 else 1
                picker.k(picker.z)
                picker.j()
            }
            2 -> {
                val activity = target as CameraActivity
                val isDoubleSide = activity.sidesMode
                val capturedImages = CameraActivity.capturedPaths
                if (isDoubleSide) {
                    // Double-sided scans need exactly two captured pages.
                    if (capturedImages.size == 2) {
                        // Example: with two pages the result screen opens; with one or three pages
                        // only the toast appears.
                        ActivityStack.getInstance().track(activity)
                        val intent = Intent(activity, ScannedResultActivity::class.java)
                        intent.putExtra("List", capturedImages)
                        intent.putExtra("documentObj", "isFromDoubleSide")
                        activity.startActivity(intent)
                    } else {
                        val message = activity.getString(R.string.scan_two_sides_needed)
                        showToast(activity, message)
                    }
                } else {
                    // Multiple mode has no size check, so the result screen starts with any number
                    // of pages, including none.
                    ActivityStack.getInstance().track(activity)
                    val intent = Intent(activity, ScannedResultActivity::class.java)
                    intent.putStringArrayListExtra("List", capturedImages)
                    intent.putExtra("documentObj", "isFromMultiple")
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val activity = target as MoreActivity
                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 1000L) {
                    if (!PermissionUtils.hasCameraPermission(activity)) {
                        // If the activity is not an AppCompatActivity, no permission request is
                        // made, but the timestamp below is still refreshed.
                        val onGranted = ActivityAction(activity, 3)
                        val compatActivity = activity as? AppCompatActivity
                        if (compatActivity != null) {
                            val callback = ResultAdapter(onGranted, 8)
                            PermissionRequester(compatActivity).requestPermissions(PermissionUtils.cameraPermissions, callback)
                        }
                    } else {
                        activity.startActivity(
                            Intent(activity, CameraActivity::class.java)
                                .putExtra("documentObj", "pdfFiles").putExtra("documentObjMerge", "FromMerge")
                        )
                        // This screen closes only when the camera opens directly; after a
                        // permission request it stays open.
                        activity.finish()
                    }
                    // The timestamp is refreshed in both branches, so a permission prompt also
                    // starts the one-second lockout shared with other listeners.
                    lastUpdateTime = SystemClock.elapsedRealtime()
                }
            }
            else -> {
                val viewModel = (target as RateDialog).viewModel
                // Seven positional flags are applied with the same atomic update as the other rate
                // dialog actions.
                viewModel.state.update { it.copy(true, true, true, false, true, false, false) }
            }
        }
    }
}
