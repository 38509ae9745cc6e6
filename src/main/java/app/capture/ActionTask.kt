/*
 * Runnable that casts target according to type and runs one matching action. A target of the wrong
 * class throws ClassCastException when run.
 */
package app.capture

import android.webkit.WebView
import app.state.UpdateScheduler
import app.sync.SyncManager
import app.tasks2.DeferredTask
import app.view.OverlayController
import yads.nh0
import yads.vk2

class ActionTask(val target: Any, val type: Int) : Runnable {
    public override fun run() {
        when (type) {
            0 -> {
                val bitmapTarget = target as BitmapTarget
                // complete() runs only when listener() returns null.
                if (bitmapTarget.listener() != null) {
                    bitmapTarget.listener()
                } else {
                    bitmapTarget.complete()
                }
            }

            1 -> J9.b_2.c_2.a(target as J9.b_2.c_2)
            2 -> {
                val scheduler = target as UpdateScheduler
                // Once the scheduler is disposed, flush is skipped.
                if (!scheduler.disposed) {
                    scheduler.flush()
                }
            }

            3 -> {
                val syncManager = target as SyncManager
                // The deferred sync work is handed to the manager's executor instead of running on
                // the calling thread.
                val runnable = DeferredTask(syncManager, 1)
                syncManager.executor.execute(runnable)
            }

            4 -> nh0.b(target as kotlin.jvm.internal.D_2)
            5 -> vk2.c(target as vk2)
            6 -> (target as OverlayController).refresh()
            7 -> androidx.fragment.app.l_2.f(target as androidx.fragment.app.l_2)
            8 -> (target as Function0<*>).invoke()
            9 -> com.applovin.impl.adview.a_2.d(target as WebView)
            else -> com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2)
        }
    }
}
