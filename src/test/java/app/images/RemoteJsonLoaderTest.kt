/*
 * Runs a local HTTP server with one path that serves a small JSON body and one that answers 500,
 * then calls fetchWithFallback against them. The tests check the returned body, which URL served
 * it, and the third field, which is true when the first URL failed and false when it served. They
 * also check the IOException raised in cache-only mode when nothing is cached for the second URL.
 */
package app.images

import app.analytics.Analytics
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteJsonLoaderTest {
    /**
     * Port 0 lets the system pick a free port, and base reads that port back from the server's
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { exchange ->
            val body = "{\"assets\":1}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/bad") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    /**
     * The FetchParams lambda returns cacheOnly, so one flag decides whether the loader reads the
     * network or only its cache.
     */
    private fun loader(cacheOnly: Boolean) = RemoteJsonLoader(
        Oe.x_2(), ye.b_2.d, Le.v_2.a(null), Analytics(),
        RemoteJsonLoader.FetchParams("$base/bad", "$base/ok") { cacheOnly },
    )

    @Test
    fun networkFailureFallsBackToTheSecondUrl() = runBlocking {
        val result = loader(false).fetchWithFallback("$base/bad", "$base/ok")
        assertEquals(RemoteJsonLoader.LoadResult("{\"assets\":1}", "$base/ok", true), result)
        assertEquals(RemoteJsonLoader.LoadResult("{\"assets\":1}", "$base/ok", false), loader(false).fetchWithFallback("$base/ok", "$base/bad"))
    }

    @Test
    fun cacheOnlyWithNothingCachedFailsWithTheFallbackError() = runBlocking {
        val error = runCatching { loader(true).fetchWithFallback("$base/ok", "$base/ok2") }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("No cached response available for URL: $base/ok2", error!!.message)
    }
}
