// Stands in for the event transport runtime's event-store factories (renamed): plain holders of their dependencies.
package store

class DatabaseFactory(vararg val dependencies: Any?)

class EventStoreFactory(vararg val dependencies: Any?)

class StoreNameFactory(vararg val dependencies: Any?)
