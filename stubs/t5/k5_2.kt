// Stands in for the purchases SDK's subscriber dimensions config under a shrunk name: the dimension values by name.
package t5

import kotlinx.serialization.Serializable

@Serializable
data class k5_2(val dimensions: Map<String, String> = emptyMap())
