/*
 * Runs one of several unrelated deferred actions, chosen by the integer kind given at
 * construction, and casts target and argument to the types that branch expects. Each branch reads
 * only its own pair of values, so the creator must pair kind with matching objects, or run fails
 * with ClassCastException. The last branch delivers the outcome of an AI Excel summary request to
 * the AiExcelSummary screen. It stores a flag for non-premium users and then shows either the
 * summary text or a failure toast.
 */
package app.dispatch3

import Cf.z_2
import H2.H_2
import N2.C_2
import android.os.StrictMode
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import app.files.getPrefs
import app.files.showToast
import app.tracking.EventTracker as PremiumStatus
import api.PdfSummaryResult
import com.applovin.impl.c3_2
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary

class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Runnable {
    override fun run() {
        // kind is checked only when run executes, and any value outside 0 to 4 falls into the
        // summary branch, so target must then be an AiExcelSummary.
        when (kind) {
            0 -> {
                (target as B1.c_2.a_2<Any?>).a(null)
                (argument as B1.c_2.d_2<*>).cancel(true)
            }

            1 -> {
                val r = target as P2.k_2
                val p = argument as N2.f_2
                synchronized(p) {
                }
                val listener: C_2.b_2 = r.b
                val level = H_2.a_5
                listener.`this$0`.q.n(p)
            }

            2 -> com.applovin.impl.mediation.c_2.a(
                target as com.applovin.impl.mediation.c_2,
                argument as c3_2
            )

            3 -> {
                val r = target as d3.q_2
                val level = H_2.a_5
                val listener: C_2.b_2 = r.b
                val error = argument as Exception
                listener.`this$0`.q.r(error)
            }

            // Kind 4 sets the current thread's priority and optional StrictMode policy from r
            // before running the wrapped Runnable, so that runnable executes under those settings.
            4 -> {
                val r = target as h8.a_2
                android.os.Process.setThreadPriority(r.c)
                r.d?.also {
                    StrictMode.setThreadPolicy(it)
                }
                (argument as Runnable).run()
            }

            else -> {
                val r = target as AiExcelSummary
                // The dialog is dismissed only while the activity is not finishing.
                if (!r.isFinishing)
                    r.exitDialog.dismiss()
                val response = argument as z_2<*>
                if (response.a.f()) {
                    if (!PremiumStatus.isPremium()) {
                        getPrefs(r).edit().putBoolean("Ai Excel Summary", true).apply()
                    }
                    val summary: TextView = r.binding.summaryText
                    summary.text = ""
                    r.setLoadingState(true)
                    // A null result body gives a null summary, which leaves the text view empty
                    // after the clear above.
                    summary.text = (response.b as PdfSummaryResult?)?.summary
                    summary.movementMethod = ScrollingMovementMethod()
                } else {
                    val string = r.resources.getString(R.string.something_went_wrong)
                    showToast(r, string)
                    r.setLoadingState(true)
                }
            }
        }
    }
}
