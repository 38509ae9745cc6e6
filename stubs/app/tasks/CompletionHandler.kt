// Stands in for a library's completion callback (renamed): complete(result) reports the outcome.
package app.tasks

fun interface CompletionHandler {
    fun complete(result: Boolean)
}
