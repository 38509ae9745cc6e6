// Stands in for Compose text's TextRange (renamed): the packed start and end.
package text

class TextRange(val packedValue: Long)
