// Stands in for the premium-helper SDK's step run when its rate-us dialog closes; with no review service here it has nothing to go on to.
package callbacks

import android.app.Activity
import flow.FlowHelper

class FlowContinuation(@JvmField val kind: Int, @JvmField val helper: FlowHelper, @JvmField val activity: Activity) : () -> Any? {
    override fun invoke(): Any? = Unit
}
