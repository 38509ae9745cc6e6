// Stand-in for a Compose state holder (obfuscated name) whose value app.files.DefinitionLambda reads.
package l1

class T_2(@JvmField val a: Any?)
