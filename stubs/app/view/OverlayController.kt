// Stands in for an SDK's overlay controller (renamed): refresh() redraws its overlay; none is shown here.
package app.view

class OverlayController {
    fun refresh() {
    }
}
