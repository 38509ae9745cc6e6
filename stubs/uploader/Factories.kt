// Stands in for the event transport runtime's uploader factories (renamed): plain holders of their dependencies.
package uploader

class InitializerFactory(vararg val dependencies: Any?)

class UploaderFactory(vararg val dependencies: Any?)
