/*
 * Runnable that carries a kind plus up to four arguments; when run, it casts them and calls the
 * one routine that kind selects. Kinds 0 to 3 each forward all four values to a single library
 * method. Every other kind first passes the payload's a value to each scheduler in the target
 * list, then calls z4.t_2.b with extra, extraTwo and the same list.
 */
package app.dispatch4

import androidx.work.impl.WorkDatabase

import com.applovin.impl.sdk.EventServiceImpl
import com.yandex.div.core.images.DivImageDownloadCallback

import java.io.File

import kotlin.jvm.internal.D_2

import yads.bn1
import yads.cn1
import yads.hm1
import yads.nh0
import yads.vf1

class BackgroundTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val extraTwo: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as bn1)
                .b((payload as cn1?), (extra as vf1?), (extraTwo as hm1?))

            1 -> nh0.a(
                target as D_2?,
                payload as nh0?,
                extra as String?,
                extraTwo as DivImageDownloadCallback?
            )

            2 -> EventServiceImpl.b(
                target as EventServiceImpl?,
                payload as String?,
                extra as Map<*, *>?,
                extraTwo as Map<*, *>?
            )

            3 -> com.applovin.impl.sdk.c_2.b(
                target as com.applovin.impl.sdk.c_2?,
                payload as File?,
                extra as com.applovin.impl.sdk.c_2.c_3?,
                extraTwo as com.applovin.impl.sdk.c_2.a_2?
            )

            else -> {
                // Only the List type is checked by this cast; the element type is unchecked, so a
                // wrong element fails only when it is used.
                val schedulers = target as List<z4.r_2>
                // The payload is cast again for each scheduler. An empty list never evaluates the
                // cast, and a payload of the wrong type throws on the first element.
                schedulers.forEach { it.b((payload as H4.p_2).a) }
                // This runs after the loop, so every scheduler has already received the value.
                z4.t_2.b(
                    extra as androidx.work.b_2?,
                    extraTwo as WorkDatabase?,
                    schedulers
                )
            }
        }
    }
}
