// Stands in for kotlinx.coroutines.channels.ChannelResult's static helpers under the R8 name se.l_2: b = getOrNull.
package se

import kotlinx.coroutines.channels.ChannelResult

object l_2 {
    @JvmStatic
    fun b(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
