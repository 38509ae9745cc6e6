// Stands in for kotlinx.serialization's descriptor toString lambda (R8-merged, kind 2): element index -> "name: serialName".
package app.support2

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorElementFormatter(private val descriptor: SerialDescriptor, kind: Int) : (Int) -> CharSequence {
    /**
     * Ignores kind and always formats as kind 2 does.
     */
    override fun invoke(index: Int): CharSequence =
        descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
}
