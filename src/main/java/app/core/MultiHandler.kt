/*
 * Implements many small interfaces in one class whose kind picks the behaviour where more than one
 * is possible. apply, fromBundle and the scalar isValid switch on kind, while the other overrides
 * ignore it. The companion holds static helpers that append values to a StringBuilder and return
 * the text, plus an argument check that returns one list element.
 */
package app.core

import analytics.AnalyticsListener
import android.os.Bundle
import android.view.View
import callbacks.Callback
import com.applovin.impl.h5_2
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.evtavo.office.fc.hssf.formula.eval.ValueEval
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import container.ContainerExtractor
import encoding.ReportEncoder
import extractor.Extractor
import extractor.ExtractorFactory
import insets.InsetsListener
import insets.WindowInsetsHolder
import media.ListenerSet
import media.Logger
import playback.FlagSet
import playback.LoadInfo
import report.Report
import serialization.ReportTransform
import transform.Transformer
import yads.ec2
import yads.ql2
import yads.v01
import yads.wq
import yads.xq
import java.nio.charset.Charset

class MultiHandler(
    val kind: Int,
) : ExtractorFactory,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    wq,
    Transformer<Any?, Any?>,
    InsetsListener,
    Callback,
    ListValidator<Any>,
    ValueValidator<Any?> {
    /**
     * Ignores both arguments and always builds an instance with kind 5.
     */
    constructor(
        first: AnalyticsListener.EventTime?,
        listener: LoadInfo?,
    ) : this(5)

    companion object {
        @JvmStatic
        fun validateAndGet(
            option: zzbk,
            arity: Int,
            args: List<*>,
            index: Int,
        ): Any? {
            // zzh.zza is given the option's name, the expected arity and the arguments before
            // indexing; index must lie within args, or the lookup throws
            // IndexOutOfBoundsException.
            @Suppress("UNCHECKED_CAST")
            zzh.zza(option.name, arity, args as List<Nothing>)
            return args[index]
        }

        @JvmStatic
        fun appendIntAndString(
            value: Int,
            suffix: String,
            builder: StringBuilder,
        ): String {
            // Returns everything in the builder, not just the appended part, so an empty builder
            // with 7 and "px" yields "7px".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassName(
            eval: ValueEval,
            builder: StringBuilder,
            suffix: String,
        ): String {
            // Appends the runtime class name of eval, so a subclass shows its own name.
            builder.append(eval.javaClass.name)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun concatWithChar(
            value: String,
            suffix: Char,
        ): String = value + suffix

        @JvmStatic
        fun appendMapAndChar(
            builder: StringBuilder,
            value: Map<*, *>,
            suffix: Char,
        ): String {
            // The map is appended in its toString form before the suffix character.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassType(
            chars: kotlin.jvm.internal.F_2,
            value: Class<*>,
            builder: StringBuilder,
        ): String {
            // Returns the builder's whole content after appending the result of chars.b for the
            // class.
            builder.append(chars.b(value))
            return builder.toString()
        }

        // Returns the builder itself so callers can keep appending; for example "a", "b", "c", "d"
        // and "e" give a builder holding "abcde".
        @JvmStatic
        fun joinFive(
            start: String,
            second: String,
            third: String,
            fourth: String,
            fifth: String,
        ): StringBuilder =
            StringBuilder(start)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth)

        @JvmStatic
        fun logMessage(
            code: Int,
            base: String,
            tag: String,
        ) {
            // The code is appended after base, so base "code " and 42 log "code 42" under tag.
            Logger.log(tag, "$base$code")
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun accept(
        consumer: Any?,
        channel: FlagSet,
    ) {
        val listener = consumer as AnalyticsListener?
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun apply(apply: Any?): Any? {
        return when (kind) {
            // Kind 10 passes an h5_2 to b_2.D; every other kind treats the input as a Report and
            // returns its encoded text as UTF-8 bytes.
            10 -> com.applovin.impl.sdk.ad.b_2.D(apply as h5_2)
            else -> {
                val value = apply as Report
                ReportTransform.instance.javaClass
                ReportEncoder.encoder.encode(value).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    /**
     * Each call returns a new one-element array with a fresh ContainerExtractor.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(ContainerExtractor())

    override fun applyInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        // Only the bottom padding changes, taken from the bottom of the insets read for type mask
        // 519; the other sides keep their padding, and the insets are returned unchanged.
        val bars = insets.impl.getInsets(519)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
        return insets
    }

    override fun fromBundle(`object`: Bundle): xq {
        return when (kind) {
            // Kinds 6 and 7 use their own parsers, and any other kind parses with v01.b.
            6 -> ec2.b(`object`)
            7 -> ql2.a(`object`)
            else -> v01.b(`object`)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(p1: Any?) {
        val listener = p1 as AnalyticsListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun isValid(value: Any?): Boolean {
        // Kinds 19 and 23 accept any non-negative Long, kinds 22 and 24 accept a Double from 0.0
        // to 1.0 inclusive, and kind 21 and all others accept only a positive Long; for example,
        // 0L passes kind 19 but fails kind 21, and a value of another type throws
        // ClassCastException.
        return when (kind) {
            19 -> (value as Long) >= 0L
            21 -> (value as Long) > 0L
            22 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            23 -> (value as Long) >= 0L
            24 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
            else -> (value as Long) > 0L
        }
    }

    override fun isValid(value: List<Any>): Boolean {
        // Every kind requires at least one element.
        return when (kind) {
            18 -> value.size >= 1
            else -> value.size >= 1
        }
    }
}
