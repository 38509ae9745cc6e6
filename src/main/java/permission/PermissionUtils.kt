/*
 * Checks one permission, but reports WRITE_EXTERNAL_STORAGE as granted where it has no effect:
 * always above Android Q, and on Q when the app is not on legacy external storage.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import logging.Logger

object PermissionUtils {
	@Suppress("DEPRECATION")
	@JvmStatic
	fun isGranted(context: Activity, permission: String): Boolean {
		if (permission == "android.permission.WRITE_EXTERNAL_STORAGE") {
			// Without legacy external storage this permission has no effect, so treat it as granted
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
				Logger.e("Do not request WRITE_EXTERNAL_STORAGE on Android ${Build.VERSION.SDK_INT}")
				return true
			} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
				return true
			}
		}
		// Every other permission, and storage on Q with legacy storage or below Q, goes through
		// the normal check.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
	}
}
