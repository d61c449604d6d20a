/*
 * Serializer that converts untyped string-keyed maps to and from JSON objects. Writing turns
 * nested maps, lists, arrays, numbers and booleans into matching JSON values and anything else
 * into its string form; reading turns JSON back into maps, lists, strings, booleans, longs or
 * doubles.
 */
package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object JsonMaps {
    @JvmField
    val serializer: KSerializer<Map<String, Any?>> = object : KSerializer<Map<String, Any?>> {
        override val descriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: Map<String, Any?>) =
            (encoder as JsonEncoder).encodeJsonElement(toJson(value))

        override fun deserialize(decoder: Decoder): Map<String, Any?> =
            ((decoder as JsonDecoder).decodeJsonElement() as JsonObject).mapValues { fromJson(it.value) }
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map(::toJson))
        is Array<*> -> JsonArray(value.map(::toJson))
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    private fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonObject -> element.mapValues { fromJson(it.value) }
        is JsonArray -> element.map(::fromJson)
        is JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content else element.content.toBooleanStrictOrNull() ?: element.content.toLongOrNull() ?: element.content.toDouble()
    }
}
