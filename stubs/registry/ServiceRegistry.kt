// Stand-in for the Firebase app object: the registry of SDK components, one instance per process.
package registry

class ServiceRegistry private constructor(private val name: String) {
    private val components = HashMap<Class<*>, Any>()

    /** The component of that class, created on first use. */
    @Synchronized
    fun <T : Any> get(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return components.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    /** The key this registry stores its data under. */
    fun key(): String = name

    companion object {
        /**
         * Made on first use, whereas FirebaseApp.getInstance throws IllegalStateException until
         * the app has been initialized.
         */
        private val default by lazy { ServiceRegistry("[DEFAULT]") }

        @JvmStatic
        fun getInstance(): ServiceRegistry = default
    }
}
