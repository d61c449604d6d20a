// Stands in for a merged Function0 lambda under its shrunk name: kind 12 removes a layout consumer from the window backend.
package a7

class b_2(@JvmField val a: androidx.window.layout.WindowInfoTrackerImpl, kind: Int, @JvmField val b: Any?) : () -> Unit {
    override fun invoke() {
        a.windowBackend.listeners.removeIf { it.callback === b }
    }
}
