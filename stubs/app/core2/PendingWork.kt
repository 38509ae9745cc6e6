// Stands in for the same update scheduler under the name capture.TaskRunnable gives it (it hands it to ActionTask 2).
package app.core2

open class PendingWork : app.state.UpdateScheduler()
