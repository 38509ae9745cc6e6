// Stands in for two renamed Compose drawing values: the state a preview is drawn from and how it is drawn.
package graphics

class PreviewState

class PreviewConfig
