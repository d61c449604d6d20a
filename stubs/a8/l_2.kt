// Stands in for two classes R8 merged under one shrunk name: DataStore's SimpleActor (a scope, b consumer, c queue, d pending count) and the purchases SDK's Block Store helper (a its identity manager, b the Block Store client; a() retrieve, b() store the user id, e() clear it, then go on).
package a8

import app.widget.GlanceSuspendLambda
import app.coroutine.ErrorForwardCallback
import app.coroutine.MultiStepSuspendLambda
import app.coroutine.ValueForwardLambda
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import com.google.android.gms.common.api.internal.TaskApiCall
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
        private const val USER_ID_KEY = "com.revenuecat.purchases.app_user_id"

        @JvmStatic
        @JvmName("retrieve")
        suspend fun a(helper: l_2): Any? = suspendCoroutineUninterceptedOrReturn { a(helper, it) }

        @JvmStatic
        fun a(helper: l_2?, continuation: Continuation<Any?>): Any? {
            val sink = ha.l_2(1, continuation.intercepted())
            sink.t()
            val call = TaskApiCall.builder().apply { remoteCall = b3.m_2(helper!!.b, null) }.build()
            (helper!!.b as q4.a_2).b(0, call).addOnSuccessListener(b8.b_2(1, ValueForwardLambda(sink, 0))).addOnFailureListener(ErrorForwardCallback(sink))
            return sink.s()
        }

        @JvmStatic
        fun b(helper: l_2?, stored: Map<Any?, Any?>?, userId: String?, continuation: Continuation<Any?>): Any? {
            val client = helper!!.b as q4.a_2
            client.unavailable?.let { throw it }
            if (userId != null && stored?.containsKey(USER_ID_KEY) != true) {
                client.data[USER_ID_KEY] = RetrieveBytesResponse.BlockstoreData(userId.toByteArray())
            }
            return Unit
        }

        @JvmStatic
        fun e(helper: l_2, next: () -> Unit) {
            MultiStepSuspendLambda(helper.b as q4.a_2, DeleteBytesRequest(listOf(USER_ID_KEY)), i7.f_2(next), null).invoke(null, null)
        }
    }
}
