// Stands in for media3's ListenerSet (renamed): Event is what is sent to each listener.
package eventlist

class ListenerList {
    interface Event {
        fun invoke(value: Any?)
    }
}
