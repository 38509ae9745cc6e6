// Stands in for a renamed retrofit2.Call: request() is the HTTP request it sends, whose tags map a type to a value.
package http

interface Call {
    fun request(): Request

    class Request(val tags: Map<Class<*>, Any?>)
}
