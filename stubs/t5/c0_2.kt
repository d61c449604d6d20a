// Stands in for a purchases SDK model companion under its shrunk name: a() gives the empty subscriptions-by-product map a CustomerInfo starts with.
package t5

class c0_2 {
    companion object {
        @JvmStatic
        fun a(): Map<String, Any?> = emptyMap()
    }
}
