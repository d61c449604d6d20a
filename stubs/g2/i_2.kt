// Stands in for androidx.window's layout consumer under its shrunk name: kind 0 sends each layout to the producer.
package g2

import java.util.function.Consumer
import kotlinx.coroutines.channels.SendChannel

class i_2(kind: Int, @JvmField val a: SendChannel<Any?>) : Consumer<layout.LayoutInfo> {
    override fun accept(info: layout.LayoutInfo) {
        a.trySend(info)
    }
}
