// Stand-in for a Compose two-part value (obfuscated name) that app.files.DefinitionLambda saves.
package w1

class m_2(@JvmField val a: Float, @JvmField val b: Float)
