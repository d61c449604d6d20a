package app.settings

import app.util.DataType

// Loads the stored SDK settings and applies them to the current listener, if any.
internal suspend fun loadSettings(manager: SettingsManager) {
    // Read before the load; applySettings drops these settings if a newer version was already
    // applied.
    val version = manager.dataStore.version.get()
    val settings = manager.dataStore.load(DataType.SdkSettings)?.get("default")
    val diagnostics = SettingsManager.parseDiagnostics(settings)
    // `listener` is read after the load, so a listener set while the load was in flight
    // still receives the settings.
    val current = manager.listener
    if (current != null) {
        manager.applySettings(version, diagnostics, current)
    }
}
