// The summary API service for the Excel summary screen (kind 4), built on the app's ServiceFactory
// client.
package com.telriro.premiumhelper.toto

import app.ui.viewer.ServiceFactory

class SummaryServiceProvider(private val target: Any, private val kind: Int) : () -> api.SummaryApi {
    /**
     * Creates a new ServiceFactory on every call; the cast throws ClassCastException if its result
     * is of another type.
     */
    override fun invoke(): api.SummaryApi = (ServiceFactory(2).invoke() as Cf.A_2).b(api.SummaryApi::class.java)
}
