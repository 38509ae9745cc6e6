// Stands in for kotlinx.coroutines' IO dispatcher holder (renamed): shared is Dispatchers.IO.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    val shared: CoroutineDispatcher
        get() = Dispatchers.IO
}
