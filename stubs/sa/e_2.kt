// Stands in for kotlinx.serialization's SerialDescriptorImpl under its shrunk name; it hands on to a descriptor the real builder makes.
package sa

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * elementsCount is ignored, and d() counts the names in builder.c, unlike kotlinx.serialization's
 * SerialDescriptorImpl, which reports the count it is given.
 */
@OptIn(SealedSerializationApi::class)
class e_2(serialName: String, kind: SerialKind, elementsCount: Int, typeParameters: List<*>, builder: a_2) : d_2,
    SerialDescriptor by build(serialName, kind, typeParameters, builder) {
    override fun h() = isNullable

    private companion object {
        @OptIn(InternalSerializationApi::class)
        fun build(serialName: String, kind: SerialKind, typeParameters: List<*>, builder: a_2): SerialDescriptor {
            val parameters = typeParameters.map { it as SerialDescriptor }.toTypedArray()
            val elements: ClassSerialDescriptorBuilder.() -> Unit =
                { builder.c.forEachIndexed { index, name -> element(name, builder.descriptors[index]) } }
            return if (kind == StructureKind.CLASS) buildClassSerialDescriptor(serialName, *parameters, builderAction = elements)
            else buildSerialDescriptor(serialName, kind, *parameters, builder = elements)
        }
    }
}
