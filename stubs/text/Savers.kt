// Stands in for Compose text's Savers (renamed): each Saver turns a value into its saved form and back.
package text

import app.support2.BiConverter
import common.SaverScope
import graphics.Color
import graphics.Shadow
import text.font.FontWeight
import text.intl.LocaleList
import text.style.BaselineShift
import text.style.TextDecoration
import text.style.TextGeometricTransform
import unit.TextUnit

@Suppress("UNCHECKED_CAST")
object Savers {
    class Saver(val save: (SaverScope, Any) -> Any?, val restore: (Any) -> Any?)

    /** A saved packed value back to a Color. */
    class ColorRestore : (Any) -> Any? {
        override fun invoke(value: Any): Any? = Color(value as Long)

        companion object {
            @JvmField
            val INSTANCE = ColorRestore()
        }
    }

    @JvmField val colorSaver = Saver({ _, value -> (value as Color).value }, ColorRestore.INSTANCE)
    /**
     * An offset is saved and restored as itself here, unlike Compose's Offset saver, which saves a
     * list of x and y, or false when the offset is unspecified.
     */
    @JvmField val offsetSaver = Saver({ _, value -> value }, { it })
    @JvmField val textUnitSaver = Saver({ _, value -> (value as TextUnit).a }, { TextUnit(it as Long) })
    @JvmField val fontWeightSaver = Saver({ _, value -> (value as FontWeight).weight }, { FontWeight(it as Int) })
    @JvmField val baselineShiftSaver = Saver({ _, value -> (value as BaselineShift).multiplier }, { BaselineShift(it as Float) })
    @JvmField val transformSaver = Saver(
        { _, value -> (value as TextGeometricTransform).let { arrayListOf(it.scaleX, it.skewX) } },
        { (it as List<Float>).let { TextGeometricTransform(it[0], it[1]) } }
    )
    @JvmField val localeListSaver = Saver({ _, value -> (value as LocaleList).languageTags }, { LocaleList(it as List<String>) })
    @JvmField val decorationSaver = Saver({ _, value -> (value as TextDecoration).mask }, { TextDecoration(it as Int) })
    /** Saved as [color, offset, blurRadius] by BiConverter kind 1. */
    @JvmField val shadowSaver = Saver(
        BiConverter(1),
        { (it as List<Any>).let { Shadow(ColorRestore.INSTANCE(it[0]) as Color, it[1] as Long, it[2] as Float) } }
    )

    /** A null value is saved as false. */
    fun save(value: Any?, saver: Saver, scope: SaverScope): Any = if (value == null) false else saver.save(scope, value) ?: false
}
