package app.config

/** Configuration values served to the app, by name (e.g. "assets": name -> {"value": url}). */
class ServerConfig(val values: Map<String, Any?>)
