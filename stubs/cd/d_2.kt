// Stands in for kotlin.reflect.KClass under its R8 name cd.d_2; d_2(real) wraps a real KClass.
package cd

class d_2<T : Any>(@JvmField val real: kotlin.reflect.KClass<T>) : kotlin.reflect.KClass<T> by real {
    /**
     * A plain KClass never equals a wrapper here.
     */
    override fun equals(other: Any?): Boolean = other is d_2<*> && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
