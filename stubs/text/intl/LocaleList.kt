// Stands in for Compose text's LocaleList (renamed): the language tags, in order.
package text.intl

class LocaleList(val languageTags: List<String>)
