// Stands in for Firebase Messaging's proxy-notification handling (renamed): there is no messaging service here, so no intent is handled.
package app.notifications

import android.content.Intent

object NotificationIntents {
    @JvmStatic
    fun process(intent: Intent?) {
    }
}
