// Stand-in: app.core.Config is the premium-helper configuration keys' plain name (Za.ConfigKeys).
package app.core

typealias Config = Za.ConfigKeys
