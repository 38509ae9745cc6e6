// Stands in for a library's refresh controller (renamed): refresh() does nothing here, as nothing is loaded.
package app.core2

class RefreshController {
    var isEnabled = false

    fun refresh() {
    }
}
