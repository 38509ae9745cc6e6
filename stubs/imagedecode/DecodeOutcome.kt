// Stands in for Coil's DecodeResult (renamed): the decoded image and whether it was sampled down.
package imagedecode

import app.ui.viewer.Paintable

class DecodeOutcome(val image: Paintable, val isSampled: Boolean)
