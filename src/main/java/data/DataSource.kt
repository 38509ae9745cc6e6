/*
 * Declaration order is nearest first, so a lower ordinal means a nearer source.
 */
package data

/** Where fetched image data came from, nearest first. */
enum class DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK,
}
