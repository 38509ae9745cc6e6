// Stands in for media3's Player.Listener (renamed), with the events the tree forwards.
package player

interface PlayerEventsListener {
    /**
     * Abstract here, unlike media3's Player.Listener, where every event has an empty default.
     */
    fun onPlaybackStateChanged(playbackState: Int)

    fun onValueChanged(value: Any?) {}

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
}
