// Stands in for a renamed retrofit2.Callback (untyped): the response or the failure of a call.
package http

interface Callback {
    fun onResponse(call: Call, response: Response)

    fun onFailure(call: Call, t: Throwable)
}
