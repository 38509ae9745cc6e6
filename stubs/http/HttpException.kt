// Stands in for a renamed retrofit2.HttpException: a response with a non-2xx status.
package http

/**
 * The message is "HTTP " and the code only, without the status text that retrofit2's HttpException
 * adds after the code.
 */
class HttpException(val response: Response) : RuntimeException("HTTP " + response.raw.code)
