// Stands in for the image loader's keyer extras keys (package c5): ENABLE_FILE_KEYER turns the
// file keyer on (default on).
package c5

object KeyerOptions {
    @JvmField
    val ENABLE_FILE_KEYER = O4.i_2.b_2(true)
}
