// Stands in for the purchases SDK's cache-key owner under a shrunk name: a.m() gives the key prefix.
package x5

class f_2(@JvmField val a: Prefix) {
    fun interface Prefix {
        fun m(): String
    }
}
