package tracking

/** The app's event log under the name the scan screens import. */
typealias EventTracker = app.tracking.EventTracker
