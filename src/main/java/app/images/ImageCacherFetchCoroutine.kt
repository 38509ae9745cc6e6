/*
 * Collects image URLs from the "assets" entry of the server configuration and issues one
 * image-loader request per URL. It then hands all resulting jobs to ViewBinder.awaitAll. Only
 * entries whose "value" string has an image suffix are requested.
 */
package app.images

import O4.o_2
import app.config.ServerConfig
import app.dispatch2.ViewBinder
import com.welmelor.viewer.helper.ApplicationClass

class ImageCacherFetchCoroutine(
    private val serverConfig: ServerConfig,
    private val deps: ImageCacherDeps
) {

    suspend fun fetchAndCacheImages(): Any {
        // Without an "assets" map, nothing is loaded and an empty list is returned.
        val map = serverConfig.values["assets"] as? Map<*, *> ?: return emptyList<Any>()
        val imageUrls = ArrayList<String>()
        for (entry in map.entries) {
            // A non-String key throws ClassCastException.
            val key = entry.key as String
            val entryValue = entry.value
            var value = (entryValue as? Map<*, *>)?.get("value") as? String
            // The suffix check is case-sensitive, so "logo.png" is kept and "logo.PNG" is dropped.
            if (value == null || (!value.endsWith("jpg") && !value.endsWith("png") && !value.endsWith("jpeg") && !value.endsWith("svg"))) {
                value = null
            }
            if (value != null) {
                imageUrls.add(value)
            }
        }
        val jobs = ArrayList<Any?>(imageUrls.size)
        val iterator = imageUrls.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            val cacher = deps
            // This cast requires that deps was built with an ApplicationClass context.
            val context = cacher.context as ApplicationClass
            val builder = c5.f_2.a_2(context)
            builder.c = value
            builder.j = c5.c_2.DISABLED
            builder.f = R4.c_2.a_2(0)
            val request = builder.a()
            jobs.add((cacher.imageLoader as o_2).a(request).f())
        }
        // Every request is issued in the loop above before any of them is awaited here.
        return ViewBinder.awaitAll(jobs)
    }
}
