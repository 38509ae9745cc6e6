/*
 * A single-method interface, so callers can pass a lambda.
 */
package app.premium.ui

/** Told when the user confirms an action dialog. */
fun interface ConfirmCallback {
    fun onConfirm()
}
