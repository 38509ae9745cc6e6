// Stands in for a library's settable future (renamed): Future holds the completer that settles it.
package app.core2

import androidx.concurrent.futures.CallbackToFutureAdapter

class PendingOperation {
    class Future {
        var completer: CallbackToFutureAdapter.Completer<Any?>? = null
    }
}
