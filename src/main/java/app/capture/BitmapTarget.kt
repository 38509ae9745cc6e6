/*
 * Contract for a bitmap receiver: its listener when present, otherwise completion.
 */
package app.capture

/** A decoded-bitmap receiver: its listener if it has one, else it completes. */
interface BitmapTarget {
    fun listener(): Any?

    fun complete()
}
