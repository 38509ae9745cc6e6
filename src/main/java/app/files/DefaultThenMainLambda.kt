package app.files

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun defaultThenMain(onResult: (Any?) -> Unit, function: suspend () -> Any?) {
    // The callback runs on Main after the Default work completes; if the work throws, the callback
    // is skipped.
    CoroutineScope(Dispatchers.Main).launch {
        // Run the work on the default dispatcher and hand its result to the callback
        val data = CoroutineScope(Dispatchers.Default).async {
            function()
        }.await()
        onResult(data)
    }
}
