// Stands in for the Kotlin standard library's collections facade base class that the iterable helpers extend.
package app.base

open class CollectionsBase
