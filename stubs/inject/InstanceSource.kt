// Stands in for the app-update library's provider interface (renamed): get() gives the instance it provides.
package inject

interface InstanceSource {
    fun get(): Any
}
