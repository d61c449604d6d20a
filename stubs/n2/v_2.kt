// Stands in for merged top-level functions under a shrunk name: a() is DataStore's runMigrations, V() is WorkManager's Data serialization, which refuses more than 10240 bytes.
package n2

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object v_2 {
    @JvmStatic
    fun a(migrations: List<Any?>?, api: androidx.datastore.core.InitializerApi?, continuation: Continuation<Any?>): Any? = suspend {
        // One update per migration, with no shouldMigrate check or cleanUp calls, unlike
        // DataStore's single folding update.
        migrations?.forEach { migration -> suspendCoroutineUninterceptedOrReturn<Any?> { api!!.updateData(migration, it) } }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun V(data: app.work.Data): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { output ->
            output.writeInt(data.values.size)
            data.values.forEach { (key, value) ->
                output.writeUTF(key.toString())
                output.writeObject(value)
            }
        }
        check(bytes.size() <= 10240) { "Serialized Data is over its 10240-byte limit" }
        return bytes.toByteArray()
    }
}
