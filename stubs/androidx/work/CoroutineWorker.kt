// Stands in for androidx.work.CoroutineWorker: doWork() is the suspend body a worker runs.
package androidx.work

abstract class CoroutineWorker {
    /**
     * Returns Any? here, while WorkManager's doWork returns ListenableWorker.Result.
     */
    abstract suspend fun doWork(): Any?
}
