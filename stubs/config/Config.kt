// Stands in for the settings object of a library class that R8 merged into app.support.Utils; its constructor only takes it.
package config

class Config
