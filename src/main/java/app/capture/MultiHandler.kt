/*
 * Groups unrelated callbacks in one class and picks behaviour by the type passed at construction.
 * It covers device form-factor detection, bundle parsing, task failure logging and per-type
 * numeric range checks. The companion holds small string and PDF buffer helpers.
 */
package app.capture

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.lowagie.text.pdf.ByteBuffer
import com.lowagie.text.pdf.PdfName
import com.yandex.div.internal.parser.ValueValidator
import yads.bf0
import yads.i73
import yads.iz
import yads.ok0
import yads.wq
import yads.xq

class MultiHandler(val type: Int) : OnFailureListener, Continuation<Any?, Any>, H2.l_2.a_2<Any?>,
    wq, iz,
    Q8.e_2.a_2, ValueValidator<Any?> {
    /**
     * Both arguments are ignored; the instance always gets type 3.
     */
    constructor(eventTime: O2.b_2.a_2, flag: Boolean) : this(3)

    // Reports the device form factor
    override fun b(context: Context): String {
        // The first matching feature wins, checked in the order tv, watch, auto, embedded; a
        // device with none yields an empty string.
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }

    override fun fromBundle(bundle: Bundle): xq {
        // Type 4 parses with bf0 and every other type with i73.
        return when (type) {
            4 -> bf0.a(bundle)
            else -> i73.a(bundle)
        }
    }

    /**
     * Ignores the task and always returns 403.
     */
    override fun then(task: Task<Any?>): Any {
        return 403
    }

    override fun onFailure(it: Exception) {
        // Logs the failure under the tag "PremiumHelper" and does not rethrow it.
        val forest = Qf.a_2.a
        forest.p("PremiumHelper")
        forest.d(it)
    }

    override fun isValid(o: Any?): Boolean {
        // For example, type 14 accepts 0 through 360 inclusive and rejects 361, while types 13 and
        // 15 take doubles from 0.0 to 1.0.
        return when(type) {
            11 -> (o as Long) >= 0
            12 -> (o as Long) >= 0
            13 -> (o as Double) >= 0.0 && o <= 1.0
            14 -> (o as Long) >= 0 && o <= 360
            15 -> (o as Double) >= 0.0 && o <= 1.0
            16 -> (o as Long) >= 0
            17 -> (o as Long) >= 0
            else -> (o as Long) >= 0
        }
    }

    override fun invoke(o: Any?) {
        o as O2.b_2
    }

    override fun accept(t: Any?) {
        val ok = t as ok0
        ok.c()
    }

    companion object {
        /**
         * For example, sumProduct(2, 3, 4, 5) gives 2 * 3 + 4 + 5 = 15.
         */
        fun sumProduct(i: Int, i1: Int, i2: Int, i3: Int): Int {
            return i * i1 + i2 + i3
        }

        fun appendNamed(name: PdfName, buffer: ByteBuffer, s: String): ByteBuffer {
            // Writes the name's bytes first, then s, into the same buffer.
            return buffer.append(name.getBytes()).append(s)
        }

        fun appendClassName(c: Class<*>, s: String): String {
            return StringBuilder(s).apply {
                // The class is appended through its toString, for example "class
                // java.lang.String".
                append(c)
            }.toString()
        }

        fun appendListAndText(builder: StringBuilder, list: List<*>, s: String): String {
            builder.append(list)
            builder.append(s)
            return builder.toString()
        }

        /**
         * Mutates the caller's builder and returns nothing.
         */
        fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
            builder.run {
                append(s)
                append(s1)
                append(s2)
                append(s3)
            }
        }
    }
}
