// Stands in for the purchases SDK's remote-config topic data under a shrunk name: a is its map; a() gives the key sorter used to hash it.
package o6

class e_2(@JvmField val a: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun a(): app.util.JsonKeySorter = app.util.JsonKeySorter()
    }
}
