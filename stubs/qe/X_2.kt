// Stands in for kotlinx.coroutines.Dispatchers under its R8 name qe.X_2: a is Dispatchers.Default.
package qe

object X_2 {
    @JvmField
    val a: ye.c_2 = ye.c_2()
}
