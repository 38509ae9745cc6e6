/*
 * Runs one of several deferred actions selected by kind, casting target to the type that branch
 * needs. Kind 0 completes a completer with null, which CallbackDispatcher.attachCompleter uses
 * when a future finishes. Kind 1 reads the stored installation entry under a shared lock, then
 * registers or refreshes it outside the lock. It writes the result back under the same lock,
 * notifies listeners, and reports success or failure through callbacks on the target. Kind 6 shows
 * a toast on the AiExcelSummary screen once the full file text has been extracted.
 */
package app.dispatch3

import android.text.TextUtils
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary
import java.io.IOException
import java.util.HashSet
import v.x0_2
import yads.wz1

class RunnableTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as B1.c_2.a_2<Any?>).a(null)

            // Registers or refreshes the stored installation entry, persists it and reports the outcome.
            1 -> {
                val r = target as H8.d_2
                val lock = H8.d_2.m
                // The read runs while holding the class-wide object m. The object returned by
                // H8.b_2.a has b() called in finally, so that call happens even when the read
                // throws.
                val storedInstallationEntry: J8.a_2 = synchronized(lock) {
                    val app = r.a_5
                    app.a()
                    val a = H8.b_2.a(app.a)
                    try {
                        r.c.c()
                    } finally {
                        a?.b()
                    }
                }
                val updatedInstallationEntry: J8.a_2
                try {
                    // Entries in REGISTER_ERROR or UNREGISTERED state go through r.f. Any other
                    // state first checks r.d.a and returns without writing anything when that
                    // check is false.
                    if (storedInstallationEntry.f() != J8.c_2.a_2.REGISTER_ERROR &&
                        storedInstallationEntry.f() != J8.c_2.a_2.UNREGISTERED
                    ) {
                        if (!r.d.a(storedInstallationEntry)) {
                            return
                        }
                        updatedInstallationEntry = r.c(storedInstallationEntry)
                    } else {
                        updatedInstallationEntry = r.f(storedInstallationEntry)
                    }
                } catch (e: H8.f_2) {
                    r.g(e)
                    return
                }
                // The write takes the same lock and helper as the read above, so reads and writes
                // of the stored entry guarded by m do not overlap.
                synchronized(lock) {
                    val app = r.a_5
                    app.a()
                    val a = H8.b_2.a(app.a)
                    try {
                        r.c.b(updatedInstallationEntry)
                    } finally {
                        a?.b()
                    }
                }
                synchronized(r) {
                    // Listeners in r.k are called only when field b differs between the stored and
                    // updated entries; TextUtils.equals treats two nulls as equal.
                    if (r.k.size != 0 && !TextUtils.equals(storedInstallationEntry.b, updatedInstallationEntry.b)) {
                        for (listener in r.k as HashSet<I8.a_2>) {
                            listener.a()
                        }
                    }
                }
                // The identifier is cached in r only after a registration succeeds, and it is
                // guarded by r's monitor like the listener set.
                if (updatedInstallationEntry.f() == J8.c_2.a_2.REGISTERED) {
                    val fid = updatedInstallationEntry.b
                    synchronized(r) {
                        r.j_3 = fid
                    }
                }
                if (updatedInstallationEntry.f() == J8.c_2.a_2.REGISTER_ERROR) {
                    r.g(H8.f_2())
                } else {
                    val status = updatedInstallationEntry.c
                    // NOT_GENERATED and ATTEMPT_MIGRATION are both reported through r.g as an
                    // IOException; any other value of c passes the entry to r.h.
                    if (status != J8.c_2.a_2.NOT_GENERATED && status != J8.c_2.a_2.ATTEMPT_MIGRATION) {
                        r.h(updatedInstallationEntry)
                    } else {
                        r.g(
                            IOException(
                                "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."
                            )
                        )
                    }
                }
            }

            2 -> wz1.c(target as wz1)
            3 -> com.applovin.impl.adview.a_2.u(target as com.applovin.impl.adview.a_2)
            4 -> com.vungle.ads.internal.executor.f_2.a(target as com.vungle.ads.internal.executor.f_2)

            5 -> (target as io.appmetrica.analytics.impl.e_2).a()

            // Kind 6 shows the extracted-text toast and then calls setLoadingState(true), the same
            // call the summary branch of ActionRunnable makes when it finishes.
            6 -> {
                val r = target as AiExcelSummary
                val string = r.resources.getString(R.string.full_file_text_extracted)
                showToast(r, string)
                r.setLoadingState(true)
            }

            else -> {
                // Any kind below 0 or above 6 calls l on the x0_2 target, passing the target
                // itself as the argument.
                val r = target as x0_2
                r.l(r)
            }
        }
    }
}
