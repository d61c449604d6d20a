/*
 * Runs WorkerCoroutine as a suspend block for two kind values. Kind 1 must call the worker's
 * doWork and return its value. Kind 0 must throw IllegalStateException with "Not implemented". The
 * worker yields first, so its result has to come back across a suspension point.
 */
package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WorkerCoroutineTest {
    private val worker = object : CoroutineWorker() {
        override suspend fun doWork(): Any? {
            yield()
            return "success"
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(kind: Int) = WorkerCoroutine(worker, null, kind) as suspend CoroutineScope.() -> Any?

    @Test
    fun kindOneRunsDoWorkAndKindZeroIsNotImplemented() = runBlocking {
        assertEquals("success", withContext(Dispatchers.Default, body(1)))
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { withContext(Dispatchers.Default, body(0)) } }
        assertEquals("Not implemented", error.message)
    }
}
