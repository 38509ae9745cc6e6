// Stands in for Compose UI's node helpers (renamed) over the b1 layout-node stand-ins: the local a node reads, its layout node, and draw invalidation.
package app.layout

object LocalValues {
    /** No composition runs here, so a node finds no value provided for any local. */
    @JvmStatic
    fun read(node: Any, key: Any): Any? = null
}

object NodeTree {
    @JvmStatic
    fun requireLayoutNode(node: Any): b1.z_2 = b1.k_2.f(node)
}

object DrawInvalidation {
    /**
     * This marks semantics stale, while Compose's invalidateDraw schedules a redraw.
     */
    @JvmStatic
    fun invalidate(node: Any) = b1.p_2.a(node)
}
