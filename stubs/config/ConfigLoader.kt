// Stands in for the purchases SDK's remote-config loader under readable names: load() fetches a named topic and hands it to the update, which applies it.
package config

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConfigLoader(@JvmField val source: suspend (String) -> Any?) {
    @JvmField val applied = LinkedHashMap<String, Any?>()

    companion object {
        @JvmStatic
        fun load(loader: ConfigLoader, name: String, update: ConfigUpdate, continuation: Continuation<Any?>): Any? =
            suspend { update.apply(loader.source(name)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ConfigUpdate(@JvmField val loader: ConfigLoader, completion: Continuation<*>?, @JvmField val kind: Int) {
    fun apply(value: Any?) {
        loader.applied[if (kind == 0) "ui_config" else "workflows"] = value
    }
}
