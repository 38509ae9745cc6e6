// Stands in for a renamed Compose draw scope: draws the node's own content, then a preview over it.
package drawing

import graphics.PreviewConfig
import graphics.PreviewState

interface ViewBinder {
    fun drawContent()

    fun draw(state: PreviewState, config: PreviewConfig)
}
