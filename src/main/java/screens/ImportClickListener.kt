package screens

import app.summary.ImportFileClickListener

/** Import button: picks images from the gallery through the screen's pickImageLauncher. */
internal typealias ImportClickListener = ImportFileClickListener
