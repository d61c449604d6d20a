// Stands in for kotlinx.serialization's LongSerializer under its shrunk name: b is its descriptor.
package ua

import kotlinx.serialization.builtins.serializer

object j0_2 {
    @JvmField
    val b = t0(Long.serializer().descriptor)
}
