// Stands in for androidx.datastore.core.DataStoreImpl (Preferences in one file): inMemoryCache holds the state, i() the write lock, writeActor the update actor, scope its scope.
package androidx.datastore.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.widget.GlanceSuspendLambda
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreImpl(private val file: File) : DataStore {
    @JvmField val inMemoryCache = DataStoreInMemoryCache()
    @JvmField val writeActor = a8.l_2(ha.b0_2.c(Dispatchers.IO + SupervisorJob()), GlanceSuspendLambda(this, null, 21),
        Queue(Channel(Channel.UNLIMITED)), v3.i_2())
    @JvmField val scope = writeActor.a as CoroutineScope
    private val lock = Lock()

    fun i(): Lock = lock

    override fun updateData(transform: Any?, continuation: Continuation<Any?>): Any? = suspend {
        val ack = CompletableDeferred<Any?>()
        val state = inMemoryCache.currentState
        writeActor.offer(Message.Update(transform, ack, if (state is Data) s0.m0_2(state.version) else state, coroutineContext))
        ack.await()
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Writes the map straight over the file with Java serialization; the library writes through
     * the store's serializer to a scratch file and then renames it, so here a failed write can
     * leave the file half written.
     */
    fun write(version: Int, value: Any?) {
        file.parentFile?.mkdirs()
        val entries = HashMap<String, Any?>()
        (value as MutablePreferences).preferencesMap.forEach { (key, item) -> entries[(key as Preferences.Key).name] = item }
        ObjectOutputStream(file.outputStream()).use { it.writeObject(entries) }
        inMemoryCache.cachedValue.value = Data(version, value)
    }

    class Queue(channel: Channel<Any?>) : ja.e_2, Channel<Any?> by channel

    class Lock {
        private val mutex = Mutex()

        fun b(block: Any?, continuation: Continuation<Any?>): Any? = suspend {
            @Suppress("UNCHECKED_CAST")
            mutex.withLock { (block as suspend () -> Any?)() }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmStatic
        fun f(store: DataStoreImpl, continuation: Continuation<Any?>): Any? {
            try {
                val entries = LinkedHashMap<Any?, Any?>()
                if (store.file.exists()) {
                    ObjectInputStream(store.file.inputStream()).use { input ->
                        (input.readObject() as Map<*, *>).forEach { (name, item) -> entries[Preferences.Key(name as String)] = item }
                    }
                }
                store.inMemoryCache.cachedValue.value = Data(0, MutablePreferences(entries, true))
            } catch (e: Exception) {
                store.inMemoryCache.cachedValue.value = ReadException(e, -1)
                throw e
            }
            return Unit
        }

        @JvmStatic
        fun d(store: DataStoreImpl?, message: Message.Update?, continuation: Continuation<Any?>): Any? = suspend {
            message!!.ack.completeWith(runCatching {
                suspendCoroutineUninterceptedOrReturn<Any?> { GlanceSuspendLambda(store, message, null, 19).invoke(null, it) }
            })
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
