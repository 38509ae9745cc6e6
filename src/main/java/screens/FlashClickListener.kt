package screens

import app.summary.SlideOutClickListener

/** Flash button: SlideOutClickListener (slides the icon out, then toggles the torch). */
internal typealias FlashClickListener = SlideOutClickListener
