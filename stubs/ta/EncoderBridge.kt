// Stands in for a kotlinx.serialization Encoder (and its CompositeEncoder) seen through the ta.d_2 / ta.b_2 mirrors.
package ta

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Passes on only beginStructure, endStructure and the int, string and long element writes, a small
 * part of kotlinx's Encoder and CompositeEncoder.
 */
class EncoderBridge(@JvmField val real: Encoder, private val composite: CompositeEncoder?) : d_2, b_2 {
    override fun c(descriptor: sa.d_2): b_2 = EncoderBridge(real, real.beginStructure(descriptor as SerialDescriptor))
    override fun o(index: Int, value: Int, descriptor: sa.d_2) = composite!!.encodeIntElement(descriptor as SerialDescriptor, index, value)
    override fun M(descriptor: sa.d_2, index: Int, value: String) = composite!!.encodeStringElement(descriptor as SerialDescriptor, index, value)
    override fun j(descriptor: sa.d_2, index: Int, value: Long) = composite!!.encodeLongElement(descriptor as SerialDescriptor, index, value)
    override fun a(descriptor: sa.d_2) = composite!!.endStructure(descriptor as SerialDescriptor)
}
