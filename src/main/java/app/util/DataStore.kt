/*
 * In-memory store of settings maps keyed by data type; each save replaces the whole map for its
 * type and increments version, so readers can detect changes by comparing version numbers.
 */
package app.util

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonElement

class DataStore {
    val version = AtomicInteger()

    @Volatile
    var settingsEnabled = true
    private val entries = ConcurrentHashMap<DataType, Map<String, StoredSettings>>()

    fun isSettingsEnabled(): Boolean = settingsEnabled

    /**
     * Returns null for a type that has never been saved.
     */
    suspend fun load(type: DataType): Map<String, StoredSettings>? = entries[type]

    fun save(type: DataType, values: Map<String, StoredSettings>) {
        entries[type] = values
        version.incrementAndGet()
    }
}

enum class DataType { SdkSettings }

class StoredSettings(val fields: Map<String, JsonElement>)
