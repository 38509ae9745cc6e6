/*
 * Provides three two-argument conversions chosen by kind. Kind 0 builds a parametrized serializer
 * for a class and its type arguments against an empty serializers module. Kind 1 saves a Shadow as
 * a list of its saved color, saved offset and blur radius. Other kinds save a SavedItem as its
 * value paired with ItemMode(0).
 */
package app.support2

import collections.Lists
import common.SaverScope
import common.SerializerLookups
import graphics.Shadow
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serial.modules.ModuleDefaults
import text.ItemMode
import text.SavedItem
import text.Savers

class BiConverter(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val clazz = p1 as KClass<Any>
            val types = p2 as List<KType>
            val arguments = SerializerLookups.serializersForParameters(ModuleDefaults.empty, types, true)!!
            SerializerLookups.parametrizedSerializer(clazz, arguments, ActionRunner(types, 0))
        }
        1 -> {
            val scope = p1 as SaverScope
            val shadow = p2 as Shadow
            Lists.of(
                Savers.save(shadow.color, Savers.colorSaver, scope),
                Savers.save(shadow.offset, Savers.offsetSaver, scope),
                shadow.blurRadius
            )
        }
        else -> {
            // The scope is only cast, so a first argument that is not a SaverScope throws
            // ClassCastException.
            p1 as SaverScope
            Lists.of((p2 as SavedItem).value, ItemMode(0))
        }
    }
}
