/*
 * One callback object implements six interfaces, and each method casts the stored target to the
 * type it needs. Kind matters only in apply_2: 2 picks one ad routine and every other value picks
 * the native ad routine. a(provider) connects an analytics connector to the crash reporter,
 * a(value) forwards to xo2.a, attachCompleter stores the completer on the target, and
 * onActivityResult writes the first speech result into a fragment's search field. An instance
 * works only for the interface its target matches.
 */
package app.dispatch4

import android.app.Activity
import android.util.Log
import android.widget.TextView

import com.applovin.impl.h5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import v.A_2

import yads.bp2
import yads.po2
import yads.xk3
import yads.xo2

import app.documents.fragments.DocsFragment

/** Callback object that serves several callback interfaces for a single target, selected by kind. */
class MultiTargetCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : xk3, bp2, r.a_2, f.b_2, G8.a_2.a_3, B1.c_2.c_3<Any?> {
    /**
     * Registers the listener under the "clx" origin first and falls back to "crash". A null handle
     * from g counts as a failed registration.
     */
    override fun a(provider: G8.b_2) {
        val proxy = target as i8.a_2
        val logger = j8.f_2.a
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as X7.a_2
        val eventLogger = Be.b_2(connector)
        val listener = i8.b_2()
        var handle = connector.g("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null)
            }
            // If the fallback origin succeeds, a warning suggesting a newer analytics SDK is
            // logged.
            handle = connector.g("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null)
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = k8.d_2()
            val blockingReceiver = k8.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Under the proxy's lock, every handler queued in c is replayed to the breadcrumb
            // receiver before the receivers are swapped in. Other code that locks the proxy
            // therefore never sees the list and fields half-updated.
            synchronized(proxy) {
                for (handler in proxy.c as ArrayList<l8.a_2>) {
                    breadcrumbReceiver.a(handler)
                }
                // The listener and the proxy get the same two receivers: b holds the breadcrumb
                // one, and a holds the blocking one built with millisecond units.
                listener.b = breadcrumbReceiver
                listener.a = blockingReceiver
                proxy.b = breadcrumbReceiver
                proxy.a = blockingReceiver
            }
        } else {
            // When neither origin registers, no receivers are installed and the proxy keeps its
            // current a and b.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun a(value: po2): Boolean {
        return xo2.a(target, value)
    }

    override fun apply_2(value: Any?): Any? {
        return when (kind) {
            2 -> com.applovin.impl.sdk.ad.b_2.H(target as com.applovin.impl.sdk.ad.b_2, value as h5_2?)
            else -> AppLovinNativeAdImpl.v(target as AppLovinNativeAdImpl, value as h5_2?)
        }
    }

    /**
     * Stores the completer on the target, which can then complete the future later.
     */
    override fun attachCompleter(completer: B1.c_2.a_2<Any?>): Any? {
        (target as A_2.f_2).a = completer
        return "waitFor3AResult"
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as DocsFragment
        val activityResult = result as androidx.activity.result.ActivityResult
        // Cancelled or failed results are ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            try {
                val data = activityResult.data
                // A null intent or a missing results extra makes the cast to ArrayList throw, and
                // an empty list fails at index 0. Both cases end in the catch block, which only
                // prints the stack trace.
                val matches = (if (data != null) {
                    data.getStringArrayListExtra("android.speech.extra.RESULTS")
                } else {
                    null
                }) as ArrayList<String>
                val voiceInputText: TextView? = fragment.searchInput
                // Only the first match is used, and a null search field skips the update.
                voiceInputText?.setText(matches[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
