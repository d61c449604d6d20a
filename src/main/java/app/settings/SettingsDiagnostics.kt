/*
 * Wraps an optional serializable JSON config payload; EMPTY, which has no payload, is the shared
 * value for absent diagnostics.
 */
package app.settings

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DiagnosticsPayload(val config: JsonObject)

data class SettingsDiagnostics(val payload: DiagnosticsPayload?) {
    companion object {
        @JvmField
        val EMPTY = SettingsDiagnostics(null)
    }
}
