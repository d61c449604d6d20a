// Stands in for the purchases SDK's shared Json under a shrunk name: a ignores unknown keys.
package t5

import kotlinx.serialization.json.Json

object n0_2 {
    @JvmField
    val a = va.c_2(Json { ignoreUnknownKeys = true })
}
