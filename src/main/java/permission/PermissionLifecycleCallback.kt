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
	 * view model, through a new request: the first one's fragment was removed with its answer.
	 */
	override fun onActivityResumed(activity: Activity) {
		application.unregisterActivityLifecycleCallbacks(this)
		val handler = helper.viewModel.resultListener ?: return
		PermissionRequest(helper.activityRef.get() ?: return).requestPermissions(permissions.toList(), handler)
	}
}
