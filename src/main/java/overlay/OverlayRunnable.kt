package overlay

/** The name PermissionAction uses for the activity's UI steps. */
typealias OverlayRunnable = app.debug.overlay.ActivityRunnable
