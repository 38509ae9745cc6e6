// The summary API service for the Excel summary screen (kind 4), built on the app's ServiceFactory
// client.
package com.telriro.premiumhelper.toto

import app.ui.viewer.ServiceFactory

class SummaryServiceProvider(private val target: Any, private val kind: Int) : () -> e6.d_2 {
    override fun invoke(): e6.d_2 = (ServiceFactory(2).invoke() as Cf.A_2).b(e6.d_2::class.java)
}
