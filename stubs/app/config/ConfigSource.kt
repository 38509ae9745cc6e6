// Stand-in for the premium-helper SDK's config-source choice (named app.config.ConfigSource in the
// tree): which source the configuration is forced to, stored by its id.
package app.config

enum class ConfigSource(val id: String) {
    NotForced("not_forced"),
    Toto("toto"),
    Firebase("firebase")
}
