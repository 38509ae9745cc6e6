package capture

import app.ui.listeners.MediationDebugClickListener

/** Done (kind 2): MediationDebugClickListener case 2 opens the scanned results. */
typealias DoneClickListener = MediationDebugClickListener
