package app.sizing

/** A [SizeResolver] that resolves to a given [size]. */
data class RealSizeResolver(val size: Size) : SizeResolver {
    /**
     * Returns the stored size immediately; never suspends despite the suspend signature.
     */
    override suspend fun getSize(): Size {
        return size
    }
}
