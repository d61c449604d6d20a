// Stands in for kotlinx.serialization's StringSerializer under its shrunk name: b is its descriptor.
package ua

import kotlinx.serialization.builtins.serializer

object z0_2 {
    @JvmField
    val b = t0(String.serializer().descriptor)
}
