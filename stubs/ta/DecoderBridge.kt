// Stands in for a kotlinx.serialization Decoder (and its CompositeDecoder) seen through the ta.c_2 / ta.a_2 mirrors.
package ta

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Each call passes to the wrapped kotlinx Decoder or CompositeDecoder. A bridge made by g() or E()
 * holds no composite, so its element reads throw NullPointerException. Unlike kotlinx's Decoder,
 * it offers no decodeNull or decodeNullableSerializableValue.
 */
class DecoderBridge(@JvmField val real: Decoder, private val composite: CompositeDecoder?) : c_2, a_2 {
    private fun desc(descriptor: sa.d_2) = descriptor as SerialDescriptor
    private fun strategy(deserializer: qa.a_2) = qa.SerializerBridge.of(deserializer) as DeserializationStrategy<Any?>
    override fun A() = real.decodeFloat()
    override fun D() = real.decodeDouble()
    override fun c(descriptor: sa.d_2): a_2 = DecoderBridge(real, real.beginStructure(desc(descriptor)))
    override fun e() = real.decodeLong()
    override fun f() = real.decodeBoolean()
    override fun g(descriptor: sa.d_2): c_2 = DecoderBridge(real.decodeInline(desc(descriptor)), null)
    override fun h() = real.decodeNotNullMark()
    override fun i() = real.decodeChar()
    override fun s() = real.decodeInt()
    override fun t(deserializer: qa.a_2) = real.decodeSerializableValue(strategy(deserializer))
    override fun w() = real.decodeByte()
    override fun x(enumDescriptor: sa.d_2) = real.decodeEnum(desc(enumDescriptor))
    override fun y() = real.decodeShort()
    override fun z() = real.decodeString()
    override fun a(descriptor: sa.d_2) = composite!!.endStructure(desc(descriptor))
    override fun B(descriptor: sa.d_2, index: Int) = composite!!.decodeBooleanElement(desc(descriptor), index)
    override fun C(descriptor: sa.d_2, index: Int, deserializer: qa.a_2, previousValue: Any?) =
        composite!!.decodeSerializableElement(desc(descriptor), index, strategy(deserializer), previousValue)
    override fun E(descriptor: ua.r0_2, index: Int): c_2 = DecoderBridge(composite!!.decodeInlineElement(desc(descriptor), index), null)
    override fun j(descriptor: sa.d_2) = composite!!.decodeElementIndex(desc(descriptor))
    override fun k(descriptor: sa.d_2, index: Int) = composite!!.decodeIntElement(desc(descriptor), index)
    override fun l(descriptor: sa.d_2, index: Int) = composite!!.decodeLongElement(desc(descriptor), index)
    override fun m(descriptor: sa.d_2, index: Int) = composite!!.decodeDoubleElement(desc(descriptor), index)
    override fun n(descriptor: sa.d_2, index: Int) = composite!!.decodeStringElement(desc(descriptor), index)
    override fun o(descriptor: ua.r0_2, index: Int) = composite!!.decodeShortElement(desc(descriptor), index)
    override fun p(descriptor: sa.d_2, index: Int, deserializer: qa.a_2, previousValue: Any?) =
        composite!!.decodeNullableSerializableElement(desc(descriptor), index, strategy(deserializer), previousValue)
    override fun q(descriptor: ua.r0_2, index: Int) = composite!!.decodeByteElement(desc(descriptor), index)
    override fun u(descriptor: ua.r0_2, index: Int) = composite!!.decodeCharElement(desc(descriptor), index)
    override fun v(descriptor: sa.d_2, index: Int) = composite!!.decodeFloatElement(desc(descriptor), index)
}
