/*
 * Tests the keys two keyers build for image URIs, given a KeyerContext over the application
 * context. The file keyer appends the file's last-modified time to the URI text, with or without
 * the file scheme. It gives null for asset URIs, for other schemes, and when its option is
 * switched off. The resource keyer appends the night-mode bits of the current configuration after
 * a colon.
 */
package app.keys

import android.content.res.Configuration
import app.ui.viewer.ImageUri
import c5.KeyerContext
import c5.KeyerOptions
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val options = KeyerContext(context, O4.i_2.EMPTY)

    @Test
    fun fileKeyCarriesTheLastModifiedTime() {
        val file = File.createTempFile("page", ".png")
        file.setLastModified(1_700_000_000_000L)
        val uri = ImageUri("file://" + file.path)
        // The expected key uses lastModified() as read back, so any rounding by the file system
        // matches on both sides.
        assertEquals("file://${file.path}-${file.lastModified()}", FileUriKeyer().key(uri, options))
        assertEquals("${file.path}-${file.lastModified()}", FileUriKeyer().key(ImageUri(file.path), options))
    }

    @Test
    fun assetsOtherSchemesAndADisabledKeyerGiveNoKey() {
        // Asset paths use the file scheme too, yet they get no key.
        assertNull(FileUriKeyer().key(ImageUri("file:///android_asset/a.png"), options))
        assertNull(FileUriKeyer().key(ImageUri("https://example.org/a.png"), options))
        val off = KeyerContext(context, O4.i_2(mapOf(KeyerOptions.ENABLE_FILE_KEYER to false)))
        assertNull(FileUriKeyer().key(ImageUri("/sdcard/a.png"), off))
    }

    @Test
    fun resourceKeyCarriesTheNightMode() {
        // Masking uiMode keeps only the night bits, the value the resource keyer puts after the
        // colon.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val uri = ImageUri("android.resource://com.welmelor.viewer/12")
        assertEquals("android.resource://com.welmelor.viewer/12:$night", ResourceUriKeyer().key(uri, options))
        assertNull(ResourceUriKeyer().key(ImageUri("/sdcard/a.png"), options))
    }
}
