// Stands in for a media3 player (renamed) as far as the tree reads it: its playback state and play-when-ready flag.
package playerstate

interface PlayerStateHolder {
    val playbackState: Int
    /**
     * media3's Player has no default here; this stub gives false.
     */
    val playWhenReady: Boolean get() = false
}
