package app.analytics

/** The analytics sink a loader reports to; RemoteJsonLoader only holds it. */
class Analytics
