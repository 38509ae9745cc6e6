// Stands in for kotlinx-coroutines-android's HandlerContext (R8 name app.compat.b_2): a dispatcher on the handler.
package app.compat

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

fun b_2(handler: Handler): c_2 = handler.asCoroutineDispatcher()
