// Stands in for kotlinx.serialization's IntSerializer under its shrunk name: b is its descriptor.
package ua

import kotlinx.serialization.builtins.serializer

object d0_2 {
    @JvmField
    val b = t0(Int.serializer().descriptor)
}
