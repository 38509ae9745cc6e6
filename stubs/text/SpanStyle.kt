// Stands in for Compose text's SpanStyle (renamed), with the fields its saver restores.
package text

import graphics.Color
import graphics.Shadow
import text.font.FontStyle
import text.font.FontSynthesis
import text.font.FontWeight
import text.intl.LocaleList
import text.style.BaselineShift
import text.style.TextDecoration
import text.style.TextGeometricTransform
import unit.TextUnit

/**
 * Unlike Compose's SpanStyle, no parameter here has a default, and equals compares identity rather
 * than fields.
 */
class SpanStyle(
    val color: Color,
    val fontSize: TextUnit,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFeatureSettings: String?,
    val letterSpacing: TextUnit,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Color,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?
)
