/*
 * Two constants, ADs and ScreenData, with ordinals 0 and 1.
 */
package app.files

enum class ScreenKind {
    ADs,
    ScreenData
}
