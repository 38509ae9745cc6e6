// Stands in for the premium-helper SDK's in-app review flow: there is no review service here, so a start does nothing.
package flow

import android.app.Activity

class FlowHelper {
    fun start(activity: Activity, callback: FlowCallback) {
    }
}
