/*
 * Robolectric tests for widget-side storage and session code: action broadcasts, provider cleanup,
 * list item sessions, the DataStore actor, preference edits and SharedPreferences removal. Each
 * test builds its inputs directly and runs the task through the shared call helper with a numeric
 * case selector. It then checks the returned value, the resulting preferences or the Android log.
 * DataStore state is read back from the in-memory cache and not through a flow.
 */
package app.glance.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.widget.GlanceSuspendLambda
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GlanceStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun actionBroadcastLogsAClassThatIsNoActionCallback() = runBlocking {
        // The extras imitate an action callback broadcast whose callback class is
        // java.lang.String, which cannot be an ActionCallback.
        val intent = Intent().putExtra("ActionCallbackBroadcastReceiver:parameters", Bundle())
            .putExtra("ActionCallbackBroadcastReceiver:callbackClass", "java.lang.String")
            .putExtra("ActionCallbackBroadcastReceiver:appWidgetId", 3)
        // The call still completes with Unit, so the failure shows up only as the logged throwable
        // checked next.
        assertEquals(Unit, GlanceSuspendLambda(intent, context, null, 0).call(null))
        val log = ShadowLog.getLogsForTag("GlanceAppWidget").single()
        assertEquals("Provided class must implement ActionCallback.", log.throwable.message)
    }

    @Test
    fun cleanReceiversDropsProvidersNoLongerInstalled() = runBlocking {
        // Only p.A is registered as installed, which makes p.B in the stored provider set stale.
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(
            AppWidgetProviderInfo().apply { provider = ComponentName(context, "p.A") })
        val store = GlanceWidgetManager(context).cachedValue.value as DataStoreImpl
        // Seeds both providers and a per-provider key for p.B, and cleanup has to remove that key
        // together with the set entry.
        store.edit { it.set(GlanceWidgetManager.providersKey, setOf("p.A", "p.B")); it.set(Preferences.Key("provider:p.B"), "x") }
        WidgetUpdateContinuation(context, null, 1).call(null)
        // After the update the cache is expected to hold Data wrapping MutablePreferences, so it
        // is read directly.
        val prefs = (store.inMemoryCache.currentState as Data).value as MutablePreferences
        assertEquals(setOf("p.A"), prefs.get(GlanceWidgetManager.providersKey))
        assertNull(prefs.get(Preferences.Key("provider:p.B")))
    }

    @Test
    fun listItemsSessionOnAClosedChannelIsLogged() = runBlocking {
        val requests = Channel<Any?>()
        // Closing the channel before the session starts drives the session into its error branch.
        requests.close()
        // An Int result shows the call returned normally even though the session failed.
        assertTrue(WidgetUpdateContinuation(ListItemsSession(requests, 3), null, 0).call(null) is Int)
        assertEquals("Error when trying to start session for list items",
            ShadowLog.getLogsForTag("GlanceRemoteViewService").single().msg)
    }

    @Test
    fun dataStoreUpdatesRunThroughTheActorAndPersist() = runBlocking {
        // A second DataStoreImpl on this same file later proves that the write reached disk and
        // not only memory.
        val file = File(context.filesDir, "datastore/d4.preferences_pb")
        val store = DataStoreImpl(file)
        val key = Preferences.Key("k")
        assertEquals(1, (store.edit { it.set(key, 1) } as MutablePreferences).get(key))
        val reread = DataStoreImpl(file)
        // f runs with a no-op continuation, and the next assertion expects the new instance's
        // cache to hold k=1 afterwards.
        DataStoreImpl.f(reread, Continuation(EmptyCoroutineContext) { })
        assertEquals(1, ((reread.inMemoryCache.currentState as Data).value as MutablePreferences).get(key))
        // Placing a Final state in the cache makes later edits fail with that state's exception,
        // whose message is checked next.
        store.inMemoryCache.cachedValue.value = Final(IllegalStateException("finished"))
        assertEquals("finished", runCatching { store.edit { } }.exceptionOrNull()?.message)
        // Case 10 returns true for Data(3) against Data(2) and false against Data(4). The two
        // pairs differ only in their first value.
        assertEquals(true, SuspendTask(Data(3, null), null, 10).invoke(Data(2, null), null))
        assertEquals(false, SuspendTask(Data(3, null), null, 10).invoke(Data(4, null), null))
    }

    @Test
    fun preferencesEditWorksOnACopyAndUpdateFreezes() = runBlocking {
        val a = Preferences.Key("a")
        val x = Preferences.Key("x")
        // The original holds a=1 and must stay unchanged after the edit.
        val original = MutablePreferences(linkedMapOf<Any?, Any?>(a to 1), true)
        // The edit lambda adds x=1, and comparing both maps shows it ran on a copy and not on
        // original.
        val edited = GlanceSuspendLambda({ prefs: Any?, _: Any? -> (prefs as MutablePreferences).set(x, 1) }, null).call(original) as MutablePreferences
        assertEquals(mapOf(a to 1, x to 1), edited.asMap())
        assertEquals(mapOf(a to 1), original.asMap())
        // Case 25 runs an update lambda that returns a fresh unfrozen MutablePreferences. The
        // frozen flag being set on the result shows the update freezes what it returns.
        val updated = GlanceSuspendLambda({ _: Any?, _: Any? -> MutablePreferences(linkedMapOf(), false) }, null, 25).call(original)
        assertTrue((updated as MutablePreferences).frozen.a.get())
    }

    @Test
    fun sharedPreferencesRemoveAndClear() {
        val shared = context.getSharedPreferences("FlutterSharedPreferences", 0)
        shared.edit().putString("k", "v").commit()
        // Case 1 with key k returns true and removes k from these shared preferences.
        assertEquals(true, SuspendTask(d9.f_2(shared), "k", null, 1).invoke(null, null))
        assertFalse(shared.contains("k"))
        val keys = listOf("a", "b", "c").map { Preferences.Key(it) }
        val prefs = MutablePreferences(keys.associateWith<Any?, Any?> { 1 }.toMutableMap(), false)
        // Case 2 with a key list removes only the listed keys, so of a, b and c only c remains.
        // Called with null, it clears every key.
        SuspendTask(listOf("a", "b"), null, 2).invoke(prefs, null)
        assertEquals(setOf(keys[2]), prefs.asMap().keys)
        SuspendTask(null, null, 2).invoke(prefs, null)
        assertTrue(prefs.asMap().isEmpty())
    }
}
