/*
 * Stores an optional action, which is null until a caller assigns one.
 */
package app.permissions

import android.app.Activity

/** Permission state of a screen: holds what the screen runs when a permission answer comes in. */
class PermissionHelper(val activity: Activity) {
    var callback: (() -> Unit)? = null
}
