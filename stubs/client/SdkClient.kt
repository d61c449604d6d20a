// Stands in for the purchases SDK's configured instance and its customer-info fetch under readable names: instance() is the configured client.
package client

enum class FetchPolicy { CACHED_OR_FETCHED }

fun interface InfoFetcher {
    fun fetch(appUserId: String, policy: FetchPolicy, inBackground: Boolean, allowSharing: Boolean, isRestore: Boolean, callback: ResultCallback)
}

class ResultCallback(@JvmField val onSuccess: (Any?) -> Any?, @JvmField val onError: (Any?) -> Any?, kind: Int)

class AppState(@JvmField @Volatile var inBackground: Boolean) {
    fun current(): AppState = this
}

class SdkClient(@JvmField val core: Core) {
    class Core(@JvmField val infoFetcher: InfoFetcher, @JvmField val appState: AppState, private val sharingAllowed: Boolean) {
        fun isSharingAllowed(): Boolean = sharingAllowed
    }

    companion object {
        @JvmStatic
        @Volatile
        var configured: SdkClient? = null

        @JvmStatic
        fun instance(): SdkClient = configured ?: error("The purchases SDK is not configured")
    }
}
