// Stands in for the dependency-injection providers of the event transport runtime (renamed): InstanceProvider holds one instance, CachingProvider.of wraps a factory.
package di

class InstanceProvider(val instance: Any)

class CachingProvider private constructor(val factory: Any) {
    companion object {
        @JvmStatic
        fun of(factory: Any): CachingProvider = CachingProvider(factory)
    }
}
