/*
 * As a fun interface, a Kotlin lambda can stand for the listener.
 */
package permission

/** Answer of a permission request: the permissions it concerns, and whether all are granted. */
fun interface PermissionResultListener {
    fun onResult(permissions: List<String>, allGranted: Boolean)
}
