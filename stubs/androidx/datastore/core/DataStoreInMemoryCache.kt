// Stands in for androidx.datastore.core.DataStoreInMemoryCache: cachedValue holds the state, currentState reads it.
package androidx.datastore.core

import kotlinx.coroutines.flow.MutableStateFlow

class DataStoreInMemoryCache {
    @JvmField val cachedValue = MutableStateFlow<State>(UnInitialized)

    val currentState: State
        get() = cachedValue.value
}
