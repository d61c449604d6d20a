// Stands in for androidx.datastore.preferences.core.MutablePreferences: frozen.a is the frozen flag.
package androidx.datastore.preferences.core

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(@JvmField val preferencesMap: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    @JvmField val frozen = Frozen(AtomicBoolean(startFrozen))

    class Frozen(@JvmField val a: AtomicBoolean)

    fun asMap(): Map<Any?, Any?> = Collections.unmodifiableMap(LinkedHashMap(preferencesMap))

    fun checkNotFrozen() {
        check(!frozen.a.get()) { "Preferences returned by DataStore are frozen" }
    }

    fun get(key: Preferences.Key): Any? = preferencesMap[key]

    fun set(key: Preferences.Key, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> preferencesMap.remove(key)
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(LinkedHashSet(value))
            else -> preferencesMap[key] = value
        }
    }
}
