// Stands in for androidx.datastore.preferences.core.Preferences: its Key has a name.
package androidx.datastore.preferences.core

abstract class Preferences {
    data class Key(@JvmField val name: String)
}
