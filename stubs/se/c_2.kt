// Stands in for the coroutines BufferedChannel under its R8 name se.c_2: a real Channel; l() is tryReceive().
package se

import kotlinx.coroutines.channels.Channel

open class c_2<E>(capacity: Int = Channel.UNLIMITED) : Channel<E> by Channel(capacity) {
    /** tryReceive(), its ChannelResult boxed as the R8 code passes it on. */
    fun l(): Any = tryReceive()
}
