/*
 * Bundles a context, a dispatcher and an image loader as untyped values.
 */
package app.images

import O4.C_2
import com.welmelor.viewer.helper.ApplicationClass

data class ImageCacherDeps(
    val context: Any,
    val dispatcher: Any,
    val imageLoader: Any
) {
    /**
     * Builds all three from one application, so callers must cast the fields back before use.
     */
    constructor(context: ApplicationClass) : this(
        context = context,
        dispatcher = ye.b_2.d,
        imageLoader = C_2.a(context)
    )
}
