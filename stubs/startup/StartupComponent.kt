// Stand-in for an SDK component that ApplicationClass starts early through the registry; the SDK's
// own start-up work has no counterpart here.
package startup

class StartupComponent {
    fun start() {
    }
}
