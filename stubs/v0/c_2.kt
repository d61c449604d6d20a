// Stands in for androidx.datastore.preferences.core.Preferences.Key under its shrunk name: a is the name.
package v0

data class c_2(@JvmField val a: String)
