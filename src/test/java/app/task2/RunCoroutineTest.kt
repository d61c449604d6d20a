/*
 * Launches RunCoroutine for a TaskRunner through Launcher.launch with the integer 2 as its start
 * argument. It checks that the coroutine runs every task submitted beforehand, in submission
 * order, and leaves the pending count at zero.
 */
package app.task2

import coroutines.Launcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RunCoroutineTest {
    @Test
    fun launchedCoroutineDrainsThePendingTasks() = runBlocking {
        val owner = TaskRunner({ this }, Dispatchers.Default)
        val ran = mutableListOf<String>()
        owner.submit { ran += "a" }
        owner.submit { ran += "b" }
        Launcher.launch(owner.scope.context(), owner.dispatcher, null, RunCoroutine(owner, null, 0), 2).join()
        assertEquals(listOf("a", "b"), ran)
        assertEquals(0, owner.pendingCount)
    }
}
