/*
 * Collects shared helpers: Kotlin extension and static functions for coroutine start-up, spring
 * state construction, span handling, clamping, descriptor checks and 4x4 matrix inversion. The
 * companion members keep no state and touch only their arguments, the receiver or calls they make.
 * The class itself also serves as a clock returning elapsed realtime and as a Gson object
 * constructor yielding `TreeMap` instances.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.camera.core.impl.B0_2
import b0.Z_2
import be.H_2
import be.t_2
import be.z_2
import com.google.gson.internal.ObjectConstructor
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import o.O_2

open class AppUtils : P6.a_2, ObjectConstructor<Any> {

    override fun a(): Long = SystemClock.elapsedRealtime()

    /**
     * Every call returns a new empty `TreeMap`, so a map filled through this constructor iterates
     * in the keys' natural order.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    open fun stubForInt(value: Int): Unit = throw NullPointerException()
    open fun stubForBoolean(value: Boolean): Unit = throw NullPointerException()
    open fun stubForFlag(flag: Boolean): Unit = throw NullPointerException()
    open fun stubVoid(): Unit = throw NullPointerException()

    companion object {

        // Takes `d` when `O0()` is a `t_2`, returns `O0()` itself when it is already an `H_2`, and
        // throws `Gc.m_2(0)` for any other result.
        @JvmStatic
        fun z_2.getExpandedClass(): H_2 {
            return when (val descriptor = O0()) {
                is t_2 -> descriptor.d
                is H_2 -> descriptor
                else -> throw Gc.m_2(0)
            }
        }

        // The block is invoked directly on the current thread, and its return value is passed
        // straight back; that value may be the marker from `getCoroutineSuspended` instead of a
        // result.
        @JvmStatic
        fun ((Any?, Continuation<Any?>) -> Any?).startCoroutine(
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            // Wraps the completion so the block can be invoked directly
            val wrappedCompletion: Mc.a_2 =
                if (context === EmptyCoroutineContext) Lc.e_2(completion) else Lc.f_2(completion, context)
            return invoke(receiver, wrappedCompletion)
        }

        // Both time fields start at `Long.MIN_VALUE` and the flag starts `false`; only the value
        // and the velocity come from the caller.
        @JvmStatic
        fun createSpringState(
            value: Float,
            velocity: Float = 0f
        ): b0.l_2<Float, b0.m_2> = b0.l_2(
            Z_2.a,
            value,
            b0.m_2(velocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )

        @JvmStatic
        fun SpannableStringBuilder.setUniqueSpan(
            span: Any,
            start: Int,
            end: Int
        ) {
            // `getSpans` also returns spans that merely overlap the range, so the check below
            // removes only spans with the same start, the same end and exclusive-exclusive flags.
            // Repeated calls therefore replace such a span instead of stacking copies, while
            // same-class spans with other bounds are kept.
            val existingSpans = getSpans(start, end, span.javaClass)
            for (existingSpan in existingSpans) {
                val existingStart = getSpanStart(existingSpan)
                val existingEnd = getSpanEnd(existingSpan)
                if (
                    existingStart == start &&
                    existingEnd == end &&
                    getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    removeSpan(existingSpan)
                }
            }
            setSpan(
                span,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, query: StringBuilder) {
            for (i in 0 until count) {
                query.append("?")
                if (i < count - 1) query.append(",")
            }
        }

        @JvmStatic
        fun Float.clampFloat(min: Float, max: Float): Float {
            return when {
                this < min -> min
                this > max -> max
                else -> this
            }
        }

        @JvmStatic
        fun Int.clampInt(min: Int, max: Int): Int {
            return when {
                this < min -> min
                this > max -> max
                else -> this
            }
        }

        // The defaults are read from `state`, so a caller can override just the value or just the
        // velocity; fields `b`, `e`, `f` and `g` are copied over unchanged.
        @JvmStatic
        fun copySpringState(
            state: b0.l_2<Float, b0.m_2>,
            value: Float = state.c.value,
            velocity: Float = state.d.a
        ): b0.l_2<Float, b0.m_2> = b0.l_2(
            state.b,
            value,
            b0.m_2(velocity),
            state.e,
            state.f,
            state.g
        )

        @JvmStatic
        fun ((Any?, Continuation<Any?>) -> Any?).createCoroutine(
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> =
            if (this is Mc.a_2)
                this.create(receiver, completion)
            else {
                val context = completion.context
                if (context === EmptyCoroutineContext)
                    Lc.c_2(this, receiver, completion)
                else
                    Lc.d_2(completion, context, this, receiver)
            }

        @JvmStatic
        fun getCoroutineSuspended(): Any = Lc.a_2.COROUTINE_SUSPENDED

        @JvmStatic
        fun Context.getDrawableFromResource(drawable: Int): Drawable? {
            val resourceManager = O_2.b();
            // Resolution is delegated to the object returned by `O_2.b()`, and its result, which
            // may be `null`, is returned as is.
            return resourceManager.d(this, drawable)
        }

        @JvmStatic
        fun Z0.u_2<*>.getResultValue(): Any? {
            val outcome = b()
            // `null` is returned both when `b()` is not a `Z0.l_2` and when its `a()` yields
            // `null`, so callers cannot tell these cases apart.
            return if (outcome is Z0.l_2<*>) outcome.a() else null
        }

        // Names outside `ud.i_2.d` fail at once. A member matching `ud.i_2.c` with an empty `i()`
        // succeeds. Otherwise it must pass `id.k_2.z`, and the check recurses into the members
        // from `n()`, ending when a list is empty.
        @JvmStatic
        fun hasSpecialOverride(callableMemberDescriptor: ld.b_2): Boolean {
            if (callableMemberDescriptor.name !in ud.i_2.d)
                return false

            if (Rd.d_2.c(callableMemberDescriptor) in ud.i_2.c && callableMemberDescriptor.i().isEmpty()) {
                return true
            }

            if (!id.k_2.z(callableMemberDescriptor)) {
                return false
            }

            val overridden = callableMemberDescriptor.n()
            if (overridden.isEmpty()) {
                return false
            }

            return overridden.any {
                hasSpecialOverride(it)
            }
        }

        @JvmStatic
        fun l1.b_2.hasLinkSpan() : Boolean {
            val text = this.c
            val ranges = this.b
            // A `null` range list returns false, and so does a list with no `l1.i_2` item whose
            // bounds pass the `l1.d_2.b` check against the whole text.
            if(ranges == null){
                return false
            }
            for(size in 0..<ranges.size){
                val range = ranges[size]
                if(range.a is l1.i_2){
                    val start = range.b
                    val end = range.c
                    val check = l1.d_2.b(0, text.length,start,end)
                    if (check) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun Continuation<Any?>.intercepted(): Continuation<Any?> =
            (this as? Mc.c_2)?.intercepted() ?: this

        // Returns false and leaves `invOut` untouched when either array has fewer than 16 elements
        // or the determinant is exactly zero; a tiny non-zero determinant is still inverted. All
        // inputs are copied into locals before any write, so `m` and `invOut` may be the same
        // array.
        @JvmStatic
        fun invertMatrix4x4(m: FloatArray, invOut: FloatArray): Boolean {
            if (m.size < 16 || invOut.size < 16) {
                return false
            }

            // Извлекаем элементы матрицы
            val m00 = m[0]
            val m01 = m[1]
            val m02 = m[2]
            val m03 = m[3]
            val m10 = m[4]
            val m11 = m[5]
            val m12 = m[6]
            val m13 = m[7]
            val m20 = m[8]
            val m21 = m[9]
            val m22 = m[10]
            val m23 = m[11]
            val m30 = m[12]
            val m31 = m[13]
            val m32 = m[14]
            val m33 = m[15]

            // Вычисляем вспомогательные величины
            val tmp0 = m00 * m11 - m01 * m10
            val tmp1 = m00 * m12 - m02 * m10
            val tmp2 = m00 * m13 - m03 * m10
            val tmp3 = m01 * m12 - m02 * m11
            val tmp4 = m01 * m13 - m03 * m11
            val tmp5 = m02 * m13 - m03 * m12
            val tmp6 = m20 * m31 - m21 * m30
            val tmp7 = m20 * m32 - m22 * m30
            val tmp8 = m20 * m33 - m23 * m30
            val tmp9 = m21 * m32 - m22 * m31
            val tmp10 = m21 * m33 - m23 * m31
            val tmp11 = m22 * m33 - m23 * m32

            // Определитель
            val det = tmp5 * tmp6 + (tmp3 * tmp8 + (tmp2 * tmp9 + (tmp0 * tmp11 - tmp1 * tmp10)) - tmp4 * tmp7)

            if (det == 0f) {
                return false // Сингулярная матрица
            }

            val invDet = 1f / det

            // Вычисляем элементы обратной матрицы
            invOut[0] = (m13 * tmp9 + (m11 * tmp11 - m12 * tmp10)) * invDet
            invOut[1] = (m02 * tmp10 + -m01 * tmp11 - m03 * tmp9) * invDet
            invOut[2] = (m33 * tmp3 + (m31 * tmp5 - m32 * tmp4)) * invDet
            invOut[3] = (m22 * tmp4 + -m21 * tmp5 - m23 * tmp3) * invDet

            invOut[4] = (m12 * tmp8 + -m10 * tmp11 - m13 * tmp7) * invDet
            invOut[5] = (m03 * tmp7 + (tmp11 * m00 - m02 * tmp8)) * invDet
            invOut[6] = (m32 * tmp2 + -m30 * tmp5 - m33 * tmp1) * invDet
            invOut[7] = (m23 * tmp1 + (tmp5 * m20 - m22 * tmp2)) * invDet

            invOut[8] = (m13 * tmp6 + (m10 * tmp10 - m11 * tmp8)) * invDet
            invOut[9] = (tmp8 * m01 + -m00 * tmp10 - m03 * tmp6) * invDet
            invOut[10] = (m33 * tmp0 + (m30 * tmp4 - m31 * tmp2)) * invDet
            invOut[11] = (tmp2 * m21 + -m20 * tmp4 - m23 * tmp0) * invDet

            invOut[12] = (m11 * tmp7 + -m10 * tmp9 - m12 * tmp6) * invDet
            invOut[13] = (m02 * tmp6 + (m00 * tmp9 - m01 * tmp7)) * invDet
            invOut[14] = (m31 * tmp1 + -m30 * tmp3 - m32 * tmp0) * invDet
            invOut[15] = (m22 * tmp0 + (m20 * tmp3 - m21 * tmp1)) * invDet

            return true
        }

        @JvmStatic
        fun z_2.isAbbreviated(): Boolean = O0() is t_2

        @JvmStatic
        fun B0_2?.containsAllFlags(vararg flags: Int): Boolean {
            if(this == null){
                return true
            }
            val allowedSet = setOf<Int>()
            val flagsSet = flags.toList()
            return allowedSet.containsAll(flagsSet)
        }

        @JvmStatic
        fun b1.z_2.hasOuterInstance(): Boolean = when {
            h == null -> false
            F()?.h != null && !E.b -> false
            else -> true
        }

        @JvmStatic
        fun z_2.getAbbreviatedClass(): H_2 {
            return when (val d = O0()) {
                is t_2 -> d.c
                is H_2 -> d
                else -> throw Gc.m_2(0)
            }
        }

        @JvmStatic
        fun ignoreFrame(frame: Continuation<*>) {
            // Intentionally left blank
        }

        @JvmStatic
        fun Int.spreadBits(): Int {
            val low = this and 0x12492492
            val high = this and 0x24924924
            return (this and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
        }
    }
}
