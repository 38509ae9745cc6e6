/*
 * The filter choice; ALL matches every entry regardless of its category.
 */
package app.debug.overlay

/** Which entries the debug overlay lists: all of them, or the network ones. */
enum class DebugCategory {
    ALL,
    NETWORK,
}
