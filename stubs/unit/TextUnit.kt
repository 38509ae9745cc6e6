// Stands in for Compose's TextUnit (renamed): the same stand-in as x1.n_2.
package unit

typealias TextUnit = x1.n_2
