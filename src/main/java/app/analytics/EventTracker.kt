package app.analytics

/** The app event log, under the name this package's callers import. */
typealias EventTracker = app.tracking.EventTracker
