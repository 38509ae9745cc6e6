/*
 * Checks and requests storage access, and keeps one waiting action until the answer arrives.
 * requestStoragePermission stores the action, then opens either the settings page (API 30+) or the
 * runtime dialog. The screen must then call onStorageResult, which clears the action and runs it
 * only if access is held at that point. Permission state is read fresh on every check and never
 * cached.
 */
package app.files

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import app.ui.listeners.ActivityCallback
import com.welmelor.viewer.ui.IndexActivity
import permission.PermissionUtils

/**
 * Storage access for the home screen's tiles: all-files access on API 30+, the two storage
 * permissions below it. A request made with a callback runs it once, when the screen reports the
 * request's result (onStorageResult) and access is granted by then.
 */
object ActivityHelper {
    /**
     * One request code serves both paths, so the screen handles both kinds of answer under it.
     */
    const val STORAGE_REQUEST = 2296

    /**
     * A single slot: a new request replaces any waiting action without running it.
     */
    private var pending: ActivityCallback? = null

    @JvmStatic
    fun hasStoragePermission(activity: Activity): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            PermissionUtils.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /** The permission screen's runtime permissions (notifications and camera from API 33). */
    @JvmStatic
    fun hasRuntimePermission(activity: Activity): Boolean = areRuntimePermissionsGranted(activity)

    @JvmStatic
    fun requestStoragePermission(activity: Activity, callback: ActivityCallback?) {
        // Stored before the request is made; checkPermissions passes null, which drops any waiting
        // action.
        pending = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            // On API 30+ the answer arrives as an activity result, not a permission result.
            activity.startActivityForResult(intent, STORAGE_REQUEST)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_REQUEST
            )
        }
    }

    /** Asks for storage access when the home screen does not have it yet. */
    @JvmStatic
    fun checkPermissions(activity: IndexActivity) {
        if (!hasStoragePermission(activity)) {
            requestStoragePermission(activity, null)
        }
    }

    /** The screen got the request's answer: the waiting action runs if access is granted now. */
    @JvmStatic
    fun onStorageResult(activity: Activity) {
        val callback = pending ?: return
        // Cleared before the check, so an action runs at most once and is dropped on denial.
        pending = null
        if (hasStoragePermission(activity)) {
            callback.run()
        }
    }
}
