/*
 * Passes each request on unchanged and returns the same response, so the logging never alters a
 * call.
 */
package api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each summary-API call's URL and answer code. */
class ResponseLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Proceeding first makes the code available; a call that throws here is not logged.
        val response = chain.proceed(chain.request())
        Log.d("SummaryApi", "${chain.request().url} -> ${response.code}")
        return response
    }
}
