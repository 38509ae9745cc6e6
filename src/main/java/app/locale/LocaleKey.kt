/*
 * Wraps a Locale so equality, hashing and the string form all use its BCP 47 language tag, letting
 * locales with the same tag match.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
  override fun equals(other: Any?): Boolean {
    other ?: return false
    other is LocaleKey || return false
    if (this === other) return true
    return locale.toLanguageTag() == other.locale.toLanguageTag()
  }
  
  override fun hashCode(): Int {
    return locale.toLanguageTag().hashCode()
  }
  
  override fun toString(): String {
    return locale.toLanguageTag()
  }
}
