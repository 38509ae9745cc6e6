/*
 * Carries a session identifier, a timestamp and extra string key-value pairs for an event.
 */
package app.events

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
