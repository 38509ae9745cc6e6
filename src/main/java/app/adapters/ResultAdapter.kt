/*
 * Permission-answer listener that looks only at the all-granted flag, never at the list itself.
 */
package app.adapters

import permission.PermissionResultListener

/** A permission answer (kind 8: the camera for the More screen's scan to merge): runs [onGranted] once all is granted. */
class ResultAdapter(private val onGranted: Runnable, private val kind: Int) : PermissionResultListener {
    override fun onResult(permissions: List<String>, allGranted: Boolean) {
        // On any denial nothing runs and no message is shown.
        if (allGranted) {
            onGranted.run()
        }
    }
}
