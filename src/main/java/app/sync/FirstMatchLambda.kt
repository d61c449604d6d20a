package app.sync

import kotlinx.coroutines.flow.FlowCollector

// Emits the first value that differs from the default, or the default when every value matches it.
internal suspend fun firstMatch(
    collector: FlowCollector<SyncState?>,
    arguments: Array<SyncState?>,
) {
    // A null entry is skipped, so a later value that differs is still found.
    val payload = arguments.firstOrNull { it != null && it != DefaultValues.sdkSettingsDate }
    collector.emit(payload ?: DefaultValues.sdkSettingsDate)
}
