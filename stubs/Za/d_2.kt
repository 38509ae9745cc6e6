// Stand-in for the premium-helper SDK's analytics (obfuscated name Za.d_2): no analytics service is
// reached; events are written to the log.
package Za

import android.os.Bundle
import android.util.Log

class d_2 {
    /** An event ready to send. */
    class Event(@JvmField val name: String, @JvmField val once: Boolean, @JvmField val params: Bundle)

    fun sendEvent(name: String) {
        r(Event(name, false, Bundle()))
    }

    fun trackEvent(name: String) {
        r(Event(name, true, Bundle()))
    }

    /** Builds an event from its name, flag and parameter bundles. */
    fun c(name: String, once: Boolean, bundles: Array<Bundle>): Event {
        val params = Bundle()
        for (bundle in bundles) params.putAll(bundle)
        return Event(name, once, params)
    }

    /** Sends [event]. */
    fun r(event: Event) {
        Log.i("PremiumHelper", "event ${event.name} ${event.params}")
    }
}
