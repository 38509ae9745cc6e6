/*
 * Groups unrelated interface implementations in one class and picks behaviour by the type passed
 * at construction. The JSON method c() reads an object with name, importance and frames into a Q_2
 * and reports any missing fields. isValid checks numeric ranges per type, and apply_2 turns work
 * spec records into WorkInfo objects for type 1. The companion holds string-building helpers and
 * createWithCheck, which AutofillHelper uses to build the exception it throws.
 */
package app.autofill

import E2.x_2
import H4.A_2
import Y1.h0_2
import Y1.s_2
import android.graphics.Path
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.JsonReader
import android.view.View
import androidx.work.Data
import androidx.work.WorkInfo
import com.evtavo.office.common.autoshape.ExtendPath
import com.evtavo.office.common.shape.AutoShape
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.JsonFieldParser
import com.yandex.div.internal.parser.ValueValidator
import io.appmetrica.analytics.impl.Ao
import io.appmetrica.analytics.impl.yo
import java.io.IOException
import java.util.HashSet
import java.util.UUID
import org.json.JSONObject
import p8.Q_2
import yads.cl2
import yads.ey0
import yads.mn0
import yads.mq0
import yads.p63
import yads.re_2
import yads.rq0
import yads.wq
import yads.xq

/**
 * type is read only by createExtractors, isValid and apply_2; the other overrides behave the same
 * for every type.
 */
class MultiAdapter(val type: Int) : r.a_2, L0.j, H2.l_2.a_2<Any?>, rq0,
    s_2, wq, mn0, Ao, f3.q_2, ValueValidator<Any?>, q8.a_2.a_3<Any> {
    /**
     * Both arguments are ignored; the instance always gets type 4.
     */
    constructor(eventTime: O2.b_2.a_2, format: x_2) : this(4)

    @Throws(IOException::class)
    override fun c(reader: JsonReader): Any {
        reader.beginObject()
        var name: String? = null
        // importance is an int whose default 0 could be a real value, so bit 1 of setFields
        // records whether it was read.
        var setFields = 0
        var importance = 0
        var list: List<*>? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> {
                    list = q8.a_2.d(reader, K9.b_2(9))
                    if (list == null) {
                        throw NullPointerException("Null frames")
                    }
                }
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "importance" -> {
                    importance = reader.nextInt()
                    setFields = setFields or 1
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // All three fields are required. For example, an object with only "name" fails with
        // "Missing required properties: importance frames".
        if (setFields == 1 && name != null && list != null) {
            return Q_2(name, importance, list)
        }
        val sb = StringBuilder()
        if (name == null) {
            sb.append(" name")
        }
        if ((setFields and 1) == 0) {
            sb.append(" importance")
        }
        if (list == null) {
            sb.append(" frames")
        }
        throw IllegalStateException(concatBuilder("Missing required properties:", sb))
    }

    override fun createExtractors_3(): Array<f3.m_2> {
        return arrayOf<f3.m_2>(k3.b_2())
    }

    override fun a(object1: JSONObject, object2: JSONObject): JSONObject {
        return yo.a(object1, object2)
    }

    override fun g(x: Double): Double {
        return L0.f_2.a(L0.f_2.c, x)
    }

    override fun fromBundle(bundle: Bundle): xq {
        return p63.a(bundle)
    }

    override fun d(view: View, insets: h0_2): h0_2 {
        return ey0.b(view, insets)
    }

    override fun createExtractors(): Array<mq0> {
        // Type 5 uses cl2 and every other type uses re_2.
        return when (type) {
            5 -> cl2.a()
            else -> re_2.a()
        }
    }

    override fun isValid(o: Any?): Boolean {
        // Each cast throws ClassCastException when the value has another type. For example, type
        // 20 accepts 0.5 and rejects 1.5, and the default case rejects 0 because it needs a
        // strictly positive Long.
        return when (type) {
            15 -> JsonFieldParser.a(o as String)
            19 -> (o as Long) >= 0
            20 -> (o as Double) >= 0.0 && o <= 1.0
            21 -> (o as Double) >= 0.0 && o <= 1.0
            22 -> (o as Long) >= 0
            23 -> (o as Long) >= 0
            24 -> (o as Double) >= 0.0
            else -> (o as Long) > 0
        }
    }

    override fun invoke(o: Any?) {
        // Only casts; an argument of another type throws ClassCastException.
        o as O2.b_2
    }

    override fun apply_2(o: Any?): Any? {
        return when (this.type) {
            // A null list yields null because of the safe call.
            1 -> {
                (o as List<A_2.c_2>?)?.map { workSpec ->
                    val progress = if (workSpec.q.isNotEmpty()) workSpec.q[0] else Data.EMPTY
                    val id = UUID.fromString(workSpec.a)
                    val tags = HashSet(workSpec.p)
                    val intervalDuration = workSpec.e
                    // An interval of 0 marks one-time work, so there is no periodicity info.
                    val periodicityInfo = if (intervalDuration != 0L) {
                        WorkInfo.PeriodicityInfo(intervalDuration, workSpec.f)
                    } else {
                        null
                    }
                    val runAttemptCount = workSpec.h
                    val initialDelay = workSpec.d
                    val state = workSpec.b
                    // Only enqueued work gets a computed next run time; every other state gets
                    // Long.MAX_VALUE.
                    val nextScheduleTimeMillis = if (state == WorkInfo.State.ENQUEUED) {
                        A_2.a_2.a(
                            state == WorkInfo.State.ENQUEUED && runAttemptCount > 0,
                            runAttemptCount,
                            workSpec.i,
                            workSpec.j,
                            workSpec.k,
                            workSpec.l,
                            intervalDuration != 0L,
                            initialDelay,
                            workSpec.f,
                            intervalDuration,
                            workSpec.n,
                        )
                    } else {
                        Long.MAX_VALUE
                    }
                    WorkInfo(
                        id,
                        workSpec.b,
                        tags,
                        workSpec.c,
                        progress,
                        runAttemptCount,
                        workSpec.m,
                        workSpec.g,
                        initialDelay,
                        periodicityInfo,
                        nextScheduleTimeMillis,
                        workSpec.o,
                    )
                }
            }
            else -> {
                // Any other type expects a TotalCaptureResult, throws on other input, and always
                // returns false.
                val result = o as TotalCaptureResult
                false
            }
        }
    }

    companion object {
        fun createWithCheck(s: String): Gc.h_2 {
            // The message goes to Y0.a_2.c, not into the returned Gc.h_2; the caller throws the
            // returned object.
            Y0.a_2.c(s)
            return Gc.h_2()
        }

        fun evaluateList(
            evaluable: Evaluable,
            s: String,
            list: List<*>,
            s1: String,
            list1: List<*>,
        ): Any? {
            // Only list1 is used; the other arguments are ignored.
            return Hc.u_2.Y(list1)
        }

        fun concatWithFragment(s: String, fragment: androidx.fragment.app.l_2, s1: String): String {
            return StringBuilder(s).append(fragment).append(s1).toString()
        }

        fun concatBuilder(s: String, builder: StringBuilder): String {
            // The builder is appended as an object, so its current contents are added through
            // toString.
            return StringBuilder(s).append(builder as Any?).toString()
        }

        fun joinStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
            // Appends into the caller's builder, which keeps the added text after the call.
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            return builder.toString()
        }

        fun applyShapePath(path: ExtendPath, path1: Path, shape: AutoShape) {
            // The path is set before the fill is copied from the shape.
            path.setPath(path1)
            path.setBackgroundAndFill(shape.getBackgroundAndFill())
        }
    }
}
