// Stands in for the R8-named lazy-value dispatcher toto.a_2 of the premium-helper package; the tree uses
// only kind 4: the Excel summary screen's summary API service, built on the app's ServiceFactory client.
package com.telriro.premiumhelper.toto

import app.ui.viewer.ServiceFactory

class a_2(private val target: Any, private val kind: Int) : () -> api.SummaryApi {
    override fun invoke(): api.SummaryApi = (ServiceFactory(2).invoke() as Cf.A_2).b(api.SummaryApi::class.java)
}
