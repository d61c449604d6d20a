// Stands in for androidx.work's WorkerWrapper companion under a shrunk name: a is its log tag; a() waits for a started worker's result.
package n2

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.await

object k0_2 {
    @JvmField
    val a = app.work.Logger.tagWithPrefix("WorkerWrapper")

    suspend fun a(future: CompletableFuture<Any?>, worker: app.work.ListenableWorker): Any? = future.await()
}
