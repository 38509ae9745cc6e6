/*
 * A coroutine body that writes two values, captured beforehand, back into the configuration store
 * in one pass.
 */
package app.ui.listeners

import Za.ConfigKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on IO after the secret settings' one-time offer reset has relaunched the app: puts back the
 * start session and offer SKU that were read before the reset.
 */
class OneTimeOfferRestore(
    private val configuration: db.b_2,
    private val startSession: Int?,
    private val offerSku: String,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The start session may be null, and it is written as given.
        configuration.put(ConfigKeys.PH_ONETIME_START_SESSION, startSession)
        configuration.put(ConfigKeys.PH_ONETIME_OFFER_SKU, offerSku)
        // Returning Unit directly means the block completes without suspending.
        return Unit
    }
}
