// Stands in for a kotlinx.serialization KSerializer made from a qa.a_2 mirror, so the real Json can run it.
package qa

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SerializerBridge(@JvmField val serializer: a_2) : KSerializer<Any?> {
    override val descriptor: SerialDescriptor get() = serializer.e() as SerialDescriptor
    override fun serialize(encoder: Encoder, value: Any?) = serializer.a(ta.EncoderBridge(encoder, null), value)
    override fun deserialize(decoder: Decoder): Any? = serializer.d(ta.DecoderBridge(decoder, null))

    companion object {
        @JvmStatic
        fun of(serializer: a_2): KSerializer<*> = serializer as? KSerializer<*> ?: SerializerBridge(serializer)
    }
}
