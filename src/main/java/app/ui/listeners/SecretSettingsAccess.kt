/*
 * Holds one flag that gates the secret settings.
 */
package app.ui.listeners

/** Whether the secret QA settings may be opened. */
class SecretSettingsAccess {
    /**
     * False until something sets it.
     */
    @JvmField var enabled: Boolean = false
}
