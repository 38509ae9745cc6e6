// Stands in for the R8-named lazy-value dispatcher toto.a_2 of the premium-helper package; the tree uses
// only kind 4: the Excel summary screen's summary API service, built on the app's ServiceFactory client.
package com.telriro.premiumhelper.toto

import app.ui.viewer.ServiceFactory

class a_2(private val target: Any, private val kind: Int) : () -> e6.d_2 {
    override fun invoke(): e6.d_2 = (ServiceFactory(2).invoke() as Cf.A_2).b(e6.d_2::class.java)
}
