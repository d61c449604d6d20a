// Stands in for merged suspend lambdas under a shrunk name: the first kind decodes a remote-config blob read from the store, kind 5 hands a worker's foreground to the updater.
package b1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a_2 private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) :
    suspend (CoroutineScope) -> Any? {
    constructor(store: Any?, topic: Any?, key: String?, decode: Any?, continuation: Continuation<*>?) : this(0, store, topic, key, decode)

    constructor(worker: Any?, spec: Any?, updater: Any?, context: Any?, continuation: Continuation<*>?, kind: Int) :
        this(kind, worker, spec, updater, context)

    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 5) {
        (c as v2.s_2).a(d as android.content.Context, b as androidx.work.impl.model.WorkSpec, a as app.work.ListenableWorker)
    } else {
        app.util.RemoteConfigStore.readBlob(a as app.util.RemoteConfigStore, b as app.util.RemoteConfigTopic, c as String?)?.let { (d as Function1<Any?, Any?>).invoke(it) }
    }
}
