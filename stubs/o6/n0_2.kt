// Stands in for the purchases SDK remote-config topic under a shrunk name: a() is its name.
package o6

enum class n0_2 {
    SubscriberDimensions;

    fun a(): String = name
}
