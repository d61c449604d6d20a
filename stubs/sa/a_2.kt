// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder under its shrunk name: b() adds an element, c the names.
package sa

import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(@JvmField val serialName: String) {
    @JvmField val c = ArrayList<String>()
    @JvmField val descriptors = ArrayList<SerialDescriptor>()

    companion object {
        @JvmStatic
        fun b(builder: a_2, elementName: String, descriptor: d_2, mask: Int) {
            // Keeps duplicate names; the real builder throws on a repeated element name.
            builder.c.add(elementName)
            builder.descriptors.add(descriptor as SerialDescriptor)
        }
    }
}
