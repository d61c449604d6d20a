/*
 * Checks that firstMatch, called from a combineTransform block with the latest value of every
 * combined flow, emits the first element that is neither null nor DefaultValues.sdkSettingsDate,
 * and emits the default itself when every element is the default.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FirstMatchTest {
    private val default = DefaultValues.sdkSettingsDate

    @Test
    fun combineEmitsTheFirstNonDefault() = runBlocking {
        val other = SyncState()
        // single() also proves that exactly one value is emitted for the combined array: the
        // default is skipped and other wins.
        assertSame(other, combineTransform(listOf(flowOf(default), flowOf(other))) { firstMatch(this, it) }.single())
        val out = mutableListOf<SyncState?>()
        val collector = FlowCollector<SyncState?> { out += it }
        // An array holding only defaults still emits the default once, and on the next line a null
        // element is passed over just as the default is.
        firstMatch(collector, arrayOf(default, default))
        firstMatch(collector, arrayOf(null, other))
        assertEquals(listOf(default, other), out)
    }
}
