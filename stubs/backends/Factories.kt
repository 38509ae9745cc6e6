// Stands in for the event transport runtime's backend factories (renamed): plain holders of their dependencies.
package backends

class ContextFactory(vararg val dependencies: Any?)

class RegistryFactory(vararg val dependencies: Any?)
