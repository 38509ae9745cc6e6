// Stands in for Compose text's FontWeight, FontStyle and FontSynthesis (renamed): their values.
package text.font

class FontWeight(val weight: Int)

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)
