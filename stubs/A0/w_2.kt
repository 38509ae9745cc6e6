// Stand-in for Compose's saveable-state SaverScope (obfuscated name), as app.files.DefinitionLambda uses it.
package A0

interface w_2
