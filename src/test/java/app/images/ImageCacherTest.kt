/*
 * Checks the image prefetch end to end. PNG files are written under the app's files directory and
 * passed as file URIs in a config map. The fetch coroutine decodes them, and the test reads back
 * their widths and counts the entries in the image cache directory. A file that fails to decode
 * raises an error and leaves that count unchanged.
 */
package app.images

import app.config.ServerConfig
import app.decode.DecodeResult
import com.welmelor.viewer.helper.ApplicationClass
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The prefetch of the image URLs in the configuration's "assets": each is decoded and kept on disk. */
@RunWith(RobolectricTestRunner::class)
class ImageCacherTest {
    private val app = RuntimeEnvironment.getApplication() as ApplicationClass
    private val dir = File(app.filesDir, "assets").apply { mkdirs() }

    /**
     * Every image is 4 pixels high and differs only in width, so the width alone tells which file
     * a decoded result came from.
     */
    private fun png(name: String, width: Int) = File(dir, name).also { ImageIO.write(BufferedImage(width, 4, BufferedImage.TYPE_INT_ARGB), "png", it) }

    private fun prefetch(vararg files: File) = runBlocking {
        // Builds the "assets" map: each file name maps to a map holding the file's URI under
        // "value".
        val assets = files.associate { it.name to mapOf("value" to it.toURI().toString()) }
        ImageCacherFetchCoroutine(ServerConfig(mapOf("assets" to assets)), ImageCacherDeps(app)).fetchAndCacheImages()
    }

    @Test
    fun twoPngsAreCachedAndATextAssetFails() {
        val images = prefetch(png("a.png", 6), png("b.png", 9)) as List<*>
        assertEquals(listOf(6, 9), images.map { (it as DecodeResult).image.intrinsicWidth })
        assertEquals(2, File(app.cacheDir, "image_cache").list()!!.size)

        val text = File(dir, "notes.png").apply { writeText("not an image") }
        // The text file has a .png name, so only its content makes the decode fail; the error
        // message prefix is checked.
        val error = runCatching { prefetch(text) }.exceptionOrNull()!!
        assertTrue(error.message!!, error.message!!.startsWith("BitmapFactory returned a null bitmap"))
        assertEquals(2, File(app.cacheDir, "image_cache").list()!!.size)
    }
}
