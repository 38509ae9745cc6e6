// Stands in for a renamed retrofit2.Response: raw the HTTP response (its status code), body the converted body.
package http

class Response(val raw: Raw, val body: Any?) {
    class Raw(val code: Int) {
        fun isSuccessful(): Boolean = code in 200..299
    }
}
