/*
 * Bundles three callbacks that share two untyped slots, owner and source, whose types depend on
 * the method called. attachCompleter parks a future completer in an AtomicReference.
 * onAdRevenuePaid turns a paid rewarded ad into a revenue event. then handles the connection task
 * of a realtime config client: it reads the status, updates the client's fields and chooses
 * between a retry and an error report, and on every path that returns it clears the client's
 * connection fields and returns a completed null task.
 */
package app.core

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.d_2
import com.google.firebase.remoteconfig.internal.e_2
import configerrors.RealtimeConfigException
import androidx.concurrent.futures.CallbackToFutureAdapter
import networks.Mediation
import revenue.AdType
import revenue.RevenueData
import rewarded.RewardedAdLoader
import text.Texts
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class FetchContinuation(
    val owner: Any?,
    val source: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, MaxAdRevenueListener, Continuation<Any?, Any?> {

    /**
     * The completer is published through the AtomicReference in owner for later completion, and
     * the returned text, source followed by "-Surface", is the future's debug tag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (owner as AtomicReference<Any?>).set(completer)
        return Texts.concat(StringBuilder(), source as String?, "-Surface")
    }

    /**
     * The ad unit id comes from the ad in owner, while revenue and network name come from the ad
     * in the callback; the event is always tagged as a rewarded ad paid in USD and emitted on the
     * loader in source.
     */
    override fun onAdRevenuePaid(revenueAd: MaxAd) {
        val adUnitId = (owner as MaxAd).adUnitId
        val type = AdType.REWARDED
        val revenueData = RevenueData(
            Mediation.Network.APPLOVIN, "USD",
            revenueAd.revenue, adUnitId, type, revenueAd.networkName,
        )
        (source as RewardedAdLoader).events.emit(revenueData)
    }

    override fun then(task: Task<Any?>): Any? {
        // source is the finished task that should hold the HttpURLConnection, and owner is the
        // client whose fields are updated.
        val c = source as Task<*>
        val client = owner as d_2
        val p = client.p
        // retryable starts true and is cleared when client.e is set or a known status fails d_2.d;
        // code stays null until a status has been read.
        var retryable = true
        var inputStream: InputStream? = null
        var errorStream: InputStream? = null
        var code: Int? = null

        // Closes the streams and reports the outcome, then rethrows an unexpected failure
        fun abort(e: Throwable): Nothing {
            // Runs the same cleanup as the IOException path, but the throwable is rethrown and
            // client.f and client.g are not cleared.
            client.b(inputStream, errorStream)
            synchronized(client) { client.b = false }
            val status = code
            if (client.e || status != null && !d_2.d(status)) retryable = false
            if (retryable) client.k(Date(p.currentTimeMillis()))
            if (!retryable && status != null && status != 200) {
                val msg =
                    String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", status)
                val message = if (status == 403) d_2.f(client.f.errorStream) else msg
                client.g(RealtimeConfigException(status, message, 0))
            } else {
                client.h()
            }
            throw e
        }

        val responseCode: Int =
            try {
                // A failed task is wrapped in an IOException so it takes the same recovery path as
                // a failed connection.
                if (!c.isSuccessful) {
                    throw IOException(c.exception)
                }
                client.f = c.result as HttpURLConnection?
                inputStream = client.f.inputStream
                errorStream = client.f.errorStream
                val status = client.f.responseCode
                code = status
                // Only status 200 sets client.c, calls client.q.e and stores a new client.g built
                // from the connection, then calls c on it.
                if (status == 200) {
                    synchronized(client) { client.c = 8 }
                    client.q.e(0, e_2.f)
                    client.g = client.j(client.f)
                    client.g.c()
                }
                status
            } catch (e: IOException) {
                // When client.e is set, client.c is set under the client's lock; otherwise the
                // failure is logged as retryable, and any throwable from this step goes to abort.
                try {
                    if (client.e) {
                        synchronized(client) { client.c = 8 }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                    }
                } catch (e2: Throwable) {
                    abort(e2)
                }
                client.b(inputStream, errorStream)
                synchronized(client) { client.b = false }
                // Worked case: if the task itself failed, code is still null, so unless client.e
                // is set, retryable stays true, client.k gets the current time and client.h runs.
                val status = code
                if (client.e || status != null && !d_2.d(status)) retryable = false
                if (retryable) client.k(Date(p.currentTimeMillis()))
                // A non-retryable known status other than 200, such as 500, is reported as a
                // RealtimeConfigException with the formatted message; for 403 the message is read
                // from the connection's error stream instead.
                if (!retryable && status != null && status != 200) {
                    val msg =
                        String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", status)
                    val message = if (status == 403) d_2.f(client.f.errorStream) else msg
                    client.g(RealtimeConfigException(status, message, 0))
                    client.f = null
                    client.g = null
                    return Tasks.forResult(null)
                }
                client.h()
                client.f = null
                client.g = null
                return Tasks.forResult(null)
            } catch (e: Throwable) {
                abort(e)
            }

        // After a completed read, the streams and flag are reset as in the catch, and then the
        // status decides: 200 or a retryable status calls client.h, and anything else is reported
        // as an exception.
        client.b(inputStream, errorStream)
        synchronized(client) { client.b = false }
        if (client.e || !d_2.d(responseCode)) retryable = false
        if (retryable) client.k(Date(p.currentTimeMillis()))
        if (retryable || responseCode == 200) {
            client.h()
        } else {
            val msg =
                String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", code)
            val message = if (responseCode == 403) d_2.f(client.f.errorStream) else msg
            client.g(RealtimeConfigException(responseCode, message, 0))
        }
        // Both connection fields are cleared here as on the catch path, so a later attempt does
        // not see the old connection.
        client.f = null
        client.g = null
        return Tasks.forResult(null)
    }
}
