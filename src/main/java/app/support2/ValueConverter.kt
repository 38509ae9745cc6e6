/*
 * Runs one of several single-argument conversions chosen by kind. Kind 0 finds a serializer for a
 * class, kind 1 unpacks an IntOffset into a float Vector2D, kind 3 only checks that the value is
 * an Element, and kind 4 restores a SpanStyle from its saved list. Kind 2 and every other kind
 * ignore the value and return 500L. The SpanStyle restore reads fixed list positions and runs each
 * optional entry through the matching saver from Savers.
 */
package app.support2

import animation.Vector2D
import common.SerializerLookups
import graphics.Color
import graphics.Shadow
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import serial.platform.PlatformChecks
import text.Savers
import text.SpanStyle
import text.font.FontStyle
import text.font.FontSynthesis
import text.font.FontWeight
import text.intl.LocaleList
import text.style.BaselineShift
import text.style.TextDecoration
import text.style.TextGeometricTransform
import ui.platform.Element
import unit.IntOffset
import unit.TextUnit

class ValueConverter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val kClass = value as KClass<Any>
            // A compiled serializer is preferred. Interfaces fall back to PolymorphicSerializer. Other
            // classes with no compiled serializer give null.
            SerializerLookups.compiledSerializer(kClass) ?: when {
                PlatformChecks.isInterface(kClass) -> PolymorphicSerializer(kClass)
                else -> null
            }
        }
        1 -> {
            val packed = (value as IntOffset).packedValue
            // The high 32 bits give x and the low 32 give y, whose toInt() restores the sign.
            // Example: 0x00000002FFFFFFFF gives (2.0, -1.0).
            Vector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        3 -> {
            // A value that is not an Element throws ClassCastException; otherwise the result is
            // Unit.
            value as Element
            Unit
        }
        4 -> { val data = value as List<Any?>
            val colorRestore = Savers.ColorRestore.INSTANCE
            val textUnitRestore = Savers.textUnitSaver.restore
            // Color, font size, letter spacing and background must be present; a null at index 0,
            // 1, 7 or 11 throws NullPointerException.
            val color = data[0]?.let { colorRestore(it) as Color }!!
            val fontSize = data[1]?.let { textUnitRestore(it) as TextUnit }!!
            val fontWeightValue = data[2]
            // Optional entries treat both null and false as absent, so a saved false yields a null
            // property and never reaches the saver.
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
                else (Savers.fontWeightSaver.restore as (Any) -> Any?)(fontWeightValue) as FontWeight
            // Font style, synthesis and feature settings are stored as they are and only cast;
            // index 5 is never read.
            val fontStyle = data[3] as FontStyle?
            val fontSynthesis = data[4] as FontSynthesis?
            val fontFeatureSettings = data[6] as String?
            val letterSpacing = data[7]?.let { textUnitRestore(it) as TextUnit }!!
            val baselineShiftValue = data[8]
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
                else (Savers.baselineShiftSaver.restore as (Any) -> Any?)(baselineShiftValue) as BaselineShift
            val transformValue = data[9]
            val textGeometricTransform = if (transformValue == false || transformValue == null) null
                else (Savers.transformSaver.restore as (Any) -> Any?)(transformValue) as TextGeometricTransform
            val localeListValue = data[10]
            val localeList = if (localeListValue == false || localeListValue == null) null
                else (Savers.localeListSaver.restore as (Any) -> Any?)(localeListValue) as LocaleList
            val background = data[11]?.let { colorRestore(it) as Color }!!
            val decorationValue = data[12]
            val textDecoration = if (decorationValue == false || decorationValue == null) null
                else (Savers.decorationSaver.restore as (Any) -> Any?)(decorationValue) as TextDecoration
            val shadowValue = data[13]
            val shadow = if (shadowValue == false || shadowValue == null) null
                else (Savers.shadowSaver.restore as (Any) -> Any?)(shadowValue) as Shadow
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontSynthesis = fontSynthesis,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing,
                baselineShift = baselineShift,
                textGeometricTransform = textGeometricTransform,
                localeList = localeList,
                background = background,
                textDecoration = textDecoration,
                shadow = shadow
            )
        }
        else -> 500L
    }
}
