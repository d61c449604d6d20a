// Stands in for androidx.glance.action.ActionParameters: its Key has a name.
package androidx.glance.action

abstract class ActionParameters {
    data class Key(@JvmField val name: String)
}
