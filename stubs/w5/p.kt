// Stands in for a rewards SDK client under its shrunk name, as a plain stand-in with no rewards service: d() reports the failure and gives a not-rewarded outcome.
package w5

import android.util.Log
import kotlin.coroutines.Continuation

class p {
    fun d(name: String?, options: Any?, request: n_2, placement: k, retries: Int, onFailure: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
        onFailure("No rewards service for $name", false)
        return t_2(s_2())
    }

    fun logFailureToLogcat(message: String, error: Boolean) {
        if (error) Log.e("Rewards", message) else Log.w("Rewards", message)
    }

    companion object {
        @JvmField val a = p()
    }
}
