// Stands in for the purchases SDK's subscriber-dimensions result under a shrunk name: a the dimensions; b is the fixed result when they are unavailable.
package t6

class g_2(@JvmField val a: Map<String, Any?>?) {
    companion object {
        @JvmField val b = g_2(null)
    }
}
