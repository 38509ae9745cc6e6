// Stands in for the app-update library's component graph (renamed): its provider gives the update manager.
package graph

import app.support.SemaphoreSegments
import app.support.UpdateManager
import inject.InstanceSource

class DependencyGraph(val module: SemaphoreSegments) {
    val provider: InstanceSource = object : InstanceSource {
        override fun get(): Any = UpdateManager()
    }
}
