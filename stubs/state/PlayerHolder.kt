// Stands in for a renamed media-player state holder: listeners told about state changes, and the subscription that adding one returns.
package state

class PlayerHolder {
    @JvmField val listeners: MutableList<(PlayerState) -> Unit> = ArrayList()

    class PlayerSubscription(@JvmField val holder: PlayerHolder, @JvmField val callback: (PlayerState) -> Unit)
}

class PlayerState
