package screens

import app.summary.SlideOutClickListener

/** Flash button: the tree's SlideOutClickListener (slides the icon out, then toggles the torch). */
internal typealias FlashClickListener = SlideOutClickListener
