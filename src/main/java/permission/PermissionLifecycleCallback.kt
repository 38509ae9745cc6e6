package permission

import android.app.Activity
import android.app.Application
import lifecycle.SimpleActivityLifecycleCallbacks

class PermissionLifecycleCallback(
	private val application: Application,
	private val helper: PermissionRequest,
	private val permissions: Array<String>,
) : SimpleActivityLifecycleCallbacks() {
	
	/**
	 * Unregisters first so it fires only once, then re-requests with the listener stored on the
	 * view model.
	 */
	override fun onActivityResumed(activity: Activity) {
		application.unregisterActivityLifecycleCallbacks(this)
		val handler = helper.viewModel.resultListener ?: return
		helper.requestPermissions(permissions.toList(), handler)
	}
}
