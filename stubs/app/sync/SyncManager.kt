// Stands in for an SDK's sync manager (renamed): the same object as I9.b_2, with the executor its work runs on.
package app.sync

import java.util.concurrent.Executor

abstract class SyncManager(@JvmField val executor: Executor) : I9.b_2()
