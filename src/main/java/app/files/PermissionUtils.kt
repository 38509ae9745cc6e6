/*
 * Exposes the camera permission to Java callers as a static field and a static method, handing the
 * grant check to the permission package's own PermissionUtils.
 */
package app.files

import android.Manifest
import android.app.Activity

/** The camera permission the scan screens need. */
object PermissionUtils {
    @JvmField
    val cameraPermissions: List<String> = listOf(Manifest.permission.CAMERA)

    @JvmStatic
    fun hasCameraPermission(activity: Activity): Boolean =
        permission.PermissionUtils.isGranted(activity, Manifest.permission.CAMERA)
}
