/*
 * Tests the variables panel's compose entry, the default of its local, and the image disk cache
 * that ProviderFactory of kind 1 builds, using a composer that records its last restart scope.
 */
package app.compose

import androidx.compose.runtime.a_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VariablesPanelTest {
    @Test
    fun renderRunsTheContentAndLeavesARestartBlockThatRendersAgain() {
        val composer = RecordingComposer()
        val calls = mutableListOf<Any?>()
        val content = object : z0.e_2 {
            override fun invoke(c: Any?, changed: Any?): Any? {
                calls.add(c)
                return Unit
            }
        }
        // Rendering must call the content exactly once and pass the composer to it.
        VariablesPanel.INSTANCE.render(mapOf("a" to 1), content, composer, 0)
        assertEquals(listOf<Any?>(composer), calls)
        // The scope's restart block must be a VariablesContent that holds the same map, and
        // invoking it renders the content a second time.
        val restart = composer.lastScope!!.d as VariablesContent
        restart.invoke(composer, 1)
        assertEquals(2, calls.size)
        assertEquals(mapOf("a" to 1), restart.variables)
    }

    @Test
    fun theLocalDefaultsToAnEmptyMapAndOtherKindsFail() {
        assertEquals(emptyMap<Any, Any>(), VariablesLocals.localVariables.defaultFactory.invoke())
        // Kind 7 must fail with the default-provider message.
        val error = runCatching { ProviderFactory(7).invoke() }.exceptionOrNull()
        assertEquals("Unexpected call to default provider", error?.message)
    }

    @Test
    fun diskCacheIsSizedWithinItsBoundsInTheTempFolder() {
        val cache = ProviderFactory(1).invoke() as S4.e_2
        // Accepts any size from 10 MiB to 250 MiB inclusive, because the test pins only the
        // bounds.
        assertTrue(cache.maxSize in 10L * 1024 * 1024..250L * 1024 * 1024)
        assertEquals("coil3_disk_cache", (cache.directory as cf.B_2).g().name)
    }

    class RecordingComposer : a_2() {
        var lastScope: androidx.compose.runtime.c_2? = null

        /**
         * Keeps whatever the composer's T returns, so a test can reach the scope after rendering.
         */
        override fun T(): androidx.compose.runtime.c_2? = super.T().also { lastScope = it }
    }
}
