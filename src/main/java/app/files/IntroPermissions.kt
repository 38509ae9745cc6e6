/*
 * Checks and requests the storage and runtime permissions the intro screen needs, choosing by API
 * level: from API 30 storage means all-files access through the system settings screen, below it
 * the two legacy storage permissions; from API 33 notifications join the camera permission. The
 * check functions only read current state, so callers re-run them after each request returns to
 * decide what to show next.
 */
package app.files

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import permission.PermissionRequest

// Storage and runtime permission helpers of the intro's permission screen.

/** The runtime permissions asked for below API 33 (notifications need none there). */
val runtimePermissions: List<String> = listOf(Manifest.permission.CAMERA)

/**
 * True only when the permission is currently granted; denied and not-yet-asked both give false.
 */
private fun Context.granted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** API 30+: all-files access; below it, the two storage permissions. */
fun isAllFilesAccessGranted(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Reflects the all-files access toggle on the settings screen that requestAllFilesAccess
        // opens; the legacy permissions are not consulted on this branch.
        Environment.isExternalStorageManager()
    } else {
        context.granted(Manifest.permission.READ_EXTERNAL_STORAGE) && context.granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

/** API 33+: notifications and camera; below it, [runtimePermissions]. */
fun areRuntimePermissionsGranted(context: Context): Boolean {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
    } else {
        runtimePermissions
    }
    // Every permission in the list must be granted; a single denied one makes the whole check
    // false.
    return permissions.all { context.granted(it) }
}

/** Opens the system's all-files access screen for this app; the answer comes back as request [ActivityHelper.STORAGE_REQUEST]. */
fun requestAllFilesAccess(activity: Activity) {
    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
    activity.startActivityForResult(intent, ActivityHelper.STORAGE_REQUEST)
}

/** Below API 30: asks for the two storage permissions, then runs [onResult]. */
fun requestLegacyStorageAccess(activity: AppCompatActivity, onResult: () -> Unit) {
    PermissionRequest(activity).requestPermissions(
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ) { _, _ -> onResult() }
}
