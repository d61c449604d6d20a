// Stands in for androidx.datastore.core's DataStore and InitializerApi.
package androidx.datastore.core

import kotlin.coroutines.Continuation

interface InitializerApi {
    fun updateData(transform: Any?, continuation: Continuation<Any?>): Any?
}

interface DataStore : InitializerApi
