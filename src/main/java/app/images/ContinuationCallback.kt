/*
 * Resumes a suspended coroutine with the outcome of an asynchronous call. A transport failure
 * resumes it with that IOException. A response resumes it either with the body text or with an
 * IOException naming the value of e.
 */
package app.images

import Oe.E_2
import Oe.f_2
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * OkHttp callback that bridges with coroutines
 */
class ContinuationCallback(
    private val continuation: CancellableContinuation<String>
) : f_2 {

    override fun onFailure(call: Oe.e_2, e: IOException) {
        continuation.resumeWithException(e)
    }


    override fun onResponse(call: Oe.e_2, response: E_2) {

        // use closes the response after either branch, so the body is read before the response is
        // released.
        response.use {
            if (response.f()) {
                // A null h resumes the coroutine with an empty string rather than failing.
                val body = (response.h?.string() ?: "")

                continuation.resume(body)
            } else {
                continuation.resumeWithException(IOException("HTTP ${response.e}"))
            }
        }
    }
}
