package app.cache

/**
 * Key whose equality and hash code depend only on [cacheKey].
 */
public abstract class CacheKey() {
    /**
     * String that identifies the key.
     */
    public abstract val cacheKey: String

    /**
     * Object carried along with the key.
     */
    public abstract val payload: Any?

    final override fun equals(other: Any?): Boolean =
        this === other || other is CacheKey && cacheKey == other.cacheKey

    /**
     * Equal cacheKey strings mean equal keys and equal hash codes, whatever the payload.
     */
    final override fun hashCode() = cacheKey.hashCode()

    final override fun toString() = "${CacheKey::class.simpleName}(cacheKey=$cacheKey)"
}
