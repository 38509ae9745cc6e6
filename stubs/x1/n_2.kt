// Stand-in for a Compose boxed value (obfuscated name) that app.files.DefinitionLambda saves.
package x1

data class n_2(@JvmField val a: Float)
