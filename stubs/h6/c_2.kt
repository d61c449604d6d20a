// Stands in for the purchases SDK's remote-config item under a shrunk name: its id and data.
package h6

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class c_2(val id: String, val data: JsonObject = JsonObject(emptyMap()))
