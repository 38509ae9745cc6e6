// Stands in for the event transport runtime's generated component and its factories (renamed): the providers it is built from.
package transport

class TransportComponent {
    var executorProvider: Any? = null
    var contextProvider: Any? = null
    var registryProvider: Any? = null
    var storeNameProvider: Any? = null
    var databaseProvider: Any? = null
    var eventStoreProvider: Any? = null
    var runtimeProvider: Any? = null
}

class ExecutorModule {
    class Factory {
        companion object {
            @JvmField
            val INSTANCE = Factory()
        }
    }
}

class RuntimeFactory(vararg val dependencies: Any?)
