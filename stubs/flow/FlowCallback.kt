// Stands in for the premium-helper SDK's callback of its in-app review flow, for one activity.
package flow

import androidx.appcompat.app.AppCompatActivity

class FlowCallback(@JvmField val helper: FlowHelper, @JvmField val activity: AppCompatActivity)
