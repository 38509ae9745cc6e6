/*
 * Two constants, FILL and FIT, with FILL at ordinal 0.
 */
package app.sizing

enum class Scale {
    FILL,

    FIT
}
