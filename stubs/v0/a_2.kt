// Stands in for androidx.datastore.preferences.core.MutablePreferences under its shrunk name: a() asMap, b() checkNotFrozen, c() get, d() set; b.a is the frozen flag.
package v0

import androidx.datastore.preferences.core.Preferences
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val a: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    @JvmField val b = Frozen(AtomicBoolean(startFrozen))

    class Frozen(@JvmField val a: AtomicBoolean)

    fun a(): Map<Any?, Any?> = Collections.unmodifiableMap(LinkedHashMap(a))

    fun b() {
        check(!b.a.get()) { "Preferences returned by DataStore are frozen" }
    }

    fun c(key: Preferences.Key): Any? = a[key]

    fun d(key: Preferences.Key, value: Any?) {
        b()
        when (value) {
            null -> a.remove(key)
            is Set<*> -> a[key] = Collections.unmodifiableSet(LinkedHashSet(value))
            else -> a[key] = value
        }
    }
}
