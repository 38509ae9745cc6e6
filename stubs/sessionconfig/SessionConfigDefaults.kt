// Stands in for Firebase Sessions' session settings: DEFAULT, nothing set, takes the place of a corrupt store.
package sessionconfig

class SessionConfigDefaults private constructor() {
    companion object {
        @JvmField val DEFAULT = SessionConfigDefaults()
    }
}
