// Stands in for a renamed Compose text item (its value) and the mode saved beside it.
package text

class SavedItem(val value: Any?)

class ItemMode(val value: Int)
