/*
 * Tests how stored SDK settings reach the core's diagnostics handler. save writes a single
 * "default" entry and sets the store version separately; loads, refresh requests and retries then
 * decide whether to apply that version. Each applied diagnostics config is pushed onto the seen
 * queue, so assertions can count applications or wait for one with a timeout.
 */
package app.settings

import app.core.DiagnosticsHandler
import app.core.SdkCore
import app.util.DataStore
import app.util.DataType
import app.util.StoredSettings
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkSettingsTest {
    private val store = DataStore()
    private val seen = LinkedBlockingQueue<Any>()
    private val manager = SettingsManager(store).also {
        // A null config is recorded as the string "null", because LinkedBlockingQueue rejects null
        // elements.
        it.listener = SdkCore().apply { diagnosticsHandler = DiagnosticsHandler { config -> seen.add(config ?: "null") } }
    }

    private fun save(diagnostics: String, version: Int) {
        store.save(DataType.SdkSettings, mapOf("default" to StoredSettings(mapOf("diagnostics" to Json.parseToJsonElement(diagnostics)))))
        store.version.set(version)
    }

    private fun config(json: String): JsonObject = Json.parseToJsonElement(json).jsonObject

    @Test
    fun loadAppliesTheHighestVersionOnce() = runBlocking {
        save("""{"config":{"rate":1}}""", 3)
        loadSettings(manager)
        loadSettings(manager)
        save("""{"config":{"rate":2}}""", 2)
        loadSettings(manager)
        // Version 3 is applied once; the second load at the same version and the later save at the
        // lower version 2 apply nothing.
        assertEquals(listOf<Any>(config("""{"rate":1}""")), seen.toList())
    }

    @Test
    fun unparsableDiagnosticsAreEmpty() {
        save("""{"config":5}""", 1)
        // A "config" value that is not an object parses to EMPTY rather than failing.
        assertEquals(SettingsDiagnostics.EMPTY, SettingsManager.parseDiagnostics(runBlocking { store.load(DataType.SdkSettings) }!!["default"]))
    }

    @Test
    fun refreshAppliesTheCurrentVersionUnlessThrottled() {
        save("""{"config":{"rate":1}}""", 4)
        manager.onThrottle(4)
        manager.requestRefresh(4)
        manager.requestRefresh(6)
        // After throttling at version 4, requests for 4 and for 6 apply nothing within 300 ms.
        assertNull(seen.poll(300, TimeUnit.MILLISECONDS))
        save("""{"config":{"rate":2}}""", 5)
        manager.requestRefresh(5)
        // With version 5 stored, a request for 5 applies the rate 2 config.
        assertEquals(config("""{"rate":2}"""), seen.poll(5, TimeUnit.SECONDS))
        save("""{"config":{"rate":3}}""", 7)
        manager.scheduleRetry(7)
        // A retry scheduled for the stored version 7 also ends up applying its config.
        assertEquals(config("""{"rate":3}"""), seen.poll(5, TimeUnit.SECONDS))
    }
}
