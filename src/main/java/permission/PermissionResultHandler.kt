/*
 * Handles the system's answer to a permission request by checking each originally requested
 * permission again and ignoring the result map. If all are granted, it reports success. Otherwise
 * it reports failure when a rationale can still be shown, or else opens a dialog whose buttons use
 * PermissionAction kind 0. The fragment is detached in every outcome.
 */
package permission

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

class PermissionResultHandler(
	private val activity: AppCompatActivity,
	private val helper: PermissionRequest,
	private val permissions: List<String>,
) : (Map<String, @JvmSuppressWildcards Boolean>) -> Unit {
	override fun invoke(it: Map<String, Boolean>) {		
		val permissions = permissions.toTypedArray()
		val currentActivity = helper.activityRef.get() ?: return
		
		val deniedList = ArrayList<String>()
		permissions.forEach { permission ->
			if (!PermissionUtils.isGranted(currentActivity, permission)) {
				deniedList.add(permission)
			}
		}
		
		val viewModel = helper.viewModel
		if (deniedList.isEmpty()) {
			viewModel.resultListener?.onResult(permissions.toList(), true)
			helper.removeFragment()
		} else {
			// If any denied permission still allows a rationale, the failure is reported with only
			// the denied names.
			if (deniedList.any { permission -> ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission) }) {
				viewModel.resultListener?.onResult(deniedList, false)
			} else {
				// No rationale can be shown any more, so ask the user through a dialog
				val activity = helper.activityRef.get()
				if (activity != null) {
					val title = activity.getString(R.string.str_permission_required)
					val message = activity.getString(R.string.str_permission_storage_file_rationale)
					val positiveBtn = activity.getString(R.string.str_permission_go_settings)
					val negativeBtn = activity.getString(R.string.str_permission_quit)
					
					// Carries the denied list for the failure report and the full array for asking
					// again later.
					val action = PermissionAction(0, activity, helper, deniedList, permissions)
					val builder = AlertDialog.Builder(activity, 0)
						.setCancelable(false)
						.setTitle(title)
						.setMessage(message)
					builder.setPositiveButton(positiveBtn, PositiveClickListener(builder, action, activity))
					builder.setNegativeButton(negativeBtn, NegativeClickListener(builder, action))
					val dialog = builder.create()
					dialog.show()
				}
			}
			// Runs after the dialog is shown as well; the dialog belongs to the activity, not to
			// the fragment.
			helper.removeFragment()
		}
	}
}
