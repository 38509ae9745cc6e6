/*
 * A Runnable that performs one of several deferred actions chosen by kind, casting target and
 * payload to whatever that action needs. Kinds 0 to 10 each pick their own branch, and any other
 * value falls to the final one. The branches are independent, so each constructor call must pair a
 * kind with matching argument types.
 */
package app.core

import C.h0_2
import C.j
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker_2 as ConstraintTrackingWorker
import com.applovin.impl.a2_2
import java.util.HashMap
import java.util.concurrent.Executor
import yads.at1
import yads.eo2
import yads.jm
import yads.l4_2

/**
 * Runs one of several deferred actions, picked by [kind], on [target] with [payload].
 */
class TypedRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") run {
                val surface = payload as Surface
                val result = j(3, surface)
                (target as X1.b_2<j>).accept(result)
            }
            1 -> run {
                val info = (target as E.H_2).g
                F.p_2.a()
                // The bitmap is handed to the session's executor only while info.g is false;
                // otherwise it is dropped.
                if (!info.g) {
                    val session = info.a
                    val executor: Executor = session.a()
                    executor.execute(E.T_2(session, payload as Bitmap))
                }
            }
            2 -> @Suppress("UNCHECKED_CAST") run {
                G9.a_2.a(target as G9.a_2, payload as HashMap<*, *>)
            }
            3 -> @Suppress("UNCHECKED_CAST") run {
                I9.b_2.a(target as I9.b_2, payload as String)
            }
            4 -> @Suppress("UNCHECKED_CAST") run {
                val worker = target as ConstraintTrackingWorker
                val future = payload as R7.d_2<androidx.work.n_2.a_2>
                // Holding worker.c makes the check of worker.d and the update of worker.e one step
                // for anyone else locking the same object.
                synchronized(worker.c) {
                    // When d is set, the given future is ignored and e receives a new a_2.b_2
                    // result instead of following it.
                    if (worker.d) {
                        val tag = L4.a_2.a
                        worker.e.i(androidx.work.n_2.a_2.b_2())
                    } else {
                        worker.e.k(future)
                    }
                }
            }
            5 -> @Suppress("UNCHECKED_CAST") run {
                val handler = target as N.j
                val recomposer = handler.d
                val slotTable = payload as h0_2
                // The ticket is registered with handler.b and then kept in handler.i under the
                // slot table. put replaces any earlier ticket for the same table.
                val ticket = slotTable.Z(recomposer, N.g_2(handler, slotTable))
                handler.b.g(ticket)
                handler.i.put(slotTable, ticket)
            }
            6 -> @Suppress("UNCHECKED_CAST") run {
                at1.a(target as at1, payload as eo2)
            }
            7 -> @Suppress("UNCHECKED_CAST") run {
                jm.a(target as jm, payload as l4_2)
            }
            8 -> @Suppress("UNCHECKED_CAST") run {
                val controller = target as androidx.fragment.app.V_2
                val fragment = payload as androidx.fragment.app.V_2.a_2
                // The fragment is dropped from both collections, so neither keeps it.
                controller.b.remove(fragment)
                controller.c.remove(fragment)
            }
            9 -> @Suppress("UNCHECKED_CAST") run {
                a2_2.D(target as a2_2, payload as String)
            }
            10 -> @Suppress("UNCHECKED_CAST") run {
                val callback = target as w.b_2.c_2
                val session = payload as CameraCaptureSession
                callback.a.onReady(session)
            }
            else -> (target as ze.f_2).d(payload as ze.b_2, Gc.G_2.a)
        }
    }


}
