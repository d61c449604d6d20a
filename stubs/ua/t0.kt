// Stands in for kotlinx.serialization's PrimitiveSerialDescriptor under its shrunk name; it hands on to the real one.
package ua

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class t0(real: SerialDescriptor) : sa.d_2, SerialDescriptor by real {
    override fun h() = isNullable
}
