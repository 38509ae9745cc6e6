// Stands in for the image loader (ImageLoader): a(request) enqueues a request and gives a Disposable
// whose f() is its job. The job reads the request's data (a URL), decodes it with the tree's own
// BitmapFactory decoder (app.support3.SwitchTask 2) and then keeps the bytes in the disk cache
// (cacheDir/image_cache, named by the URL's SHA-256); a failed read or decode fails the job.
package O4

import android.content.Context
import app.decode.BitmapDecoder
import app.sizing.Scale
import app.sizing.Size
import app.support3.SwitchTask
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class o_2(@JvmField val context: Context) {
    /**
     * The job fails when reading or decoding throws, whereas the library's loader completes it
     * with an error result. No memory cache, target or request listener is used here.
     */
    fun a(request: Any?): b_3 = b_3(CoroutineScope(Dispatchers.IO).async {
        val data = (request as c5.f_2).data.toString()
        val bytes = URL(data).openStream().use { it.readBytes() }
        val options = c5.m_2(context, Size.ORIGINAL, Scale.FIT, request.s)
        val result = SwitchTask(BitmapDecoder({ Buffer().write(bytes) }, options) { it == "image/jpeg" }, 2).invoke()
        File(context.cacheDir, "image_cache").apply { mkdirs() }.resolve(data.encodeUtf8().sha256().hex()).writeBytes(bytes)
        result
    })

    class b_3(private val job: Deferred<Any?>) {
        fun f(): Deferred<Any?> = job
    }
}
