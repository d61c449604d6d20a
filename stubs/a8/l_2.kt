// Stands in for two classes R8 merged under one shrunk name: DataStore's SimpleActor (a scope, b consumer, c queue, d pending count) and the purchases SDK's Block Store helper (its client in a; a() retrieve, b() store the user id).
package a8

import app.widget.GlanceSuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class l_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun offer(message: Any?) {
        (c as SendChannel<Any?>).trySend(message).getOrThrow()
        if ((d as v3.i_2).b.getAndIncrement() == 0) {
            (a as CoroutineScope).launch(block = GlanceSuspendLambda(this, null, 22) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        private const val USER_ID_KEY = "user_id"

        @JvmStatic
        fun a(helper: l_2?, continuation: Continuation<Any?>): Any? {
            val client = helper!!.a as q4.a_2
            client.unavailable?.let { throw it }
            return client.data.mapValues { String(it.value.a) }
        }

        @JvmStatic
        fun b(helper: l_2?, stored: Map<Any?, Any?>?, userId: String?, continuation: Continuation<Any?>): Any? {
            val client = helper!!.a as q4.a_2
            client.unavailable?.let { throw it }
            if (userId != null && stored?.containsKey(USER_ID_KEY) != true) {
                client.data[USER_ID_KEY] = w3.c_2(userId.toByteArray())
            }
            return Unit
        }
    }
}
