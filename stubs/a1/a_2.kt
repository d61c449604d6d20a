// Stands in for androidx.glance.action.ActionParameters.Key under its shrunk name: a is the name.
package a1

data class a_2(@JvmField val a: String)
