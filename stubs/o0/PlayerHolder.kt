// Stands in for an R8-renamed Compose text state holder (o0.PlayerHolder in the tree): a holds the last text layout (an l1.L_2), b the text it should show.
package o0

import kotlinx.coroutines.flow.MutableStateFlow

class PlayerHolder(@JvmField val a: MutableStateFlow<Any?>, @JvmField val b: Any?)
