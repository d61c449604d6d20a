package app.sync

import kotlinx.coroutines.flow.FlowCollector

// Emits the first value that differs from the default, or the default when every value matches it.
internal suspend fun firstMatch(
    collector: FlowCollector<SyncState?>,
    arguments: Array<SyncState?>,
) {
    // A null entry differs from the default, yet the default is still emitted.
    val payload = arguments.firstOrNull { it != DefaultValues.sdkSettingsDate }
    collector.emit(payload ?: DefaultValues.sdkSettingsDate)
}
