// Stand-in for the premium-helper SDK's secret-settings reload task (obfuscated name
// ui.settings.secret.g_2): the block a coroutine runs to reload the configuration from Toto.
package com.telriro.premiumhelper.ui.settings.secret

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g_2(private val viewModel: d_2, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.reloadFromToto()
        return Unit
    }
}
