// Stands in for Firebase Sessions' session data: its store's source with the session generator, and the stored record.
package sessions

import java.util.UUID

class SessionDataSource(@JvmField val generator: SessionGenerator)

class SessionGenerator {
    /** A new session id; the current one is not needed for that. */
    fun newSession(current: Any?): String = UUID.randomUUID().toString()
}

class SessionRecord(@JvmField val session: Any?, @JvmField val backgroundTime: Any?, @JvmField val processData: Any?)
