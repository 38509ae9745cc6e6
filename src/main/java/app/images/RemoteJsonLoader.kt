package app.images

import Le.u_2
import Oe.x_2
import Oe.z_2
import app.analytics.Analytics
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads JSON from a primary URL and falls back to a secondary URL on failure.
 * A fetcher decides whether the response is taken from the cache only or from the network.
 */
class RemoteJsonLoader(
    private val client: x_2,
    dispatcher: ye.b_2,
    private val json: u_2,
    private val analytics: Analytics,
    private val params: FetchParams
) {

    /**
     * Represents the parameters for fetching data.
     */
    class FetchParams(
        val url: String,
        val fallbackUrl: String,
        val fetcher: suspend () -> Boolean
    )
    /**
     * Result wrapper for loading operations
     */
    data class LoadResult(
        val jsonString: String,
        val usedUrl: String,
        val isFallback: Boolean
    )

    /**
     * Loads JSON from the primary URL, falling back to the secondary URL if that fails.
     *
     * @return LoadResult with JSON string and metadata
     * @throws IOException if both primary and fallback fail
     */
    suspend fun fetchWithFallback(url: String, fallbackUrl: String): LoadResult {

        /**
         * Only IOException triggers the fallback. Other exceptions, including cancellation,
         * propagate unchanged.
         */
        return try {
            val jsonString = fetchFromCacheOrNetwork(url)
            LoadResult(jsonString, url, false)
        } catch (e: IOException) {
            Qf.a_2.a.l(e, "Failed to load from primary URL: $url")
            Qf.a_2.a.g("Trying fallback URL: $fallbackUrl")

            // The fetcher runs again here, so the fallback may choose cache or network differently
            // from the primary.
            try {

                val jsonString = fetchFromCacheOrNetwork(fallbackUrl)
                LoadResult(jsonString, fallbackUrl, true)
            } catch (fallbackException: IOException) {
                Qf.a_2.a.e(fallbackException, "Failed to load from fallback URL: $fallbackUrl")
                // The primary failure is only logged, so the caller sees the fallback's exception.
                throw fallbackException
            }
        }
    }

    /**
     * Reads from the cache only when the fetcher returns true, otherwise requests the network
     * with a one-day cache control.
     */
    private suspend fun fetchFromCacheOrNetwork(url: String): String {

        // This is evaluated on every request, not once per loader.
        val useCache = params.fetcher()
        return if (useCache) {
            val builder = z_2.a_2()
            builder.f(url)
            val cacheControl = Oe.d_2.n.toString()
            // An empty header value removes Cache-Control instead of sending a blank header.
            if (cacheControl.length == 0) {
                builder.c.f("Cache-Control")
            } else {
                builder.c("Cache-Control", cacheControl)
            }
            val request = builder.b()
            // This branch blocks the current thread, unlike the network branch.
            val response = Se.e_2(client, request).execute()

            // An unsuccessful cache-only response becomes an IOException, so fetchWithFallback
            // tries the other URL.
            if (response.f()) {
                response.h?.string()
                    ?: throw IOException("Empty response body from cache for URL: $url")
            } else {
                response.close()
                throw IOException("No cached response available for URL: $url")
            }
        } else {
            val builder = z_2.a_2()
            builder.f(url)
            val cacheControlBuilder = Oe.d_2.a_2()
            // One day is 86400 seconds in the resulting header.
            cacheControlBuilder.b(1, TimeUnit.DAYS)
            val cacheControl = cacheControlBuilder.a().toString()
            if (cacheControl.length == 0) {
                builder.c.f("Cache-Control")
            } else {
                builder.c("Cache-Control", cacheControl)
            }
            val request = builder.b()
            val call = Se.e_2(client, request)

            // Cancelling the coroutine cancels the HTTP call.
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation {
                    call.cancel()
                }

                // The call is enqueued, and the callback resumes the continuation.
                call.f(ContinuationCallback(continuation))
            }
        }
    }
}
