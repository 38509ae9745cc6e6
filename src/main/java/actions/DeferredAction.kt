/*
 * A callback with no arguments and no result, kept until a permission answer arrives.
 */
package actions

/** An action held back until a permission answer comes, then run. */
fun interface DeferredAction {
    fun invoke()
}
