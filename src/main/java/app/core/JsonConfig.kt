/*
 * Shared JSON settings that skip unknown keys, and a volatile slot for an optional handler of
 * diagnostics config objects.
 */
package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

object JsonConfig {
    val json = Json { ignoreUnknownKeys = true }
}

class SdkCore {
    @Volatile
    var diagnosticsHandler: DiagnosticsHandler? = null
}

fun interface DiagnosticsHandler {
    fun update(config: JsonObject?)
}
