// Stands in for a per-file lock registry under a shrunk name: g() gives the one lock object a process keeps for a file's path.
package n1

import java.io.File
import java.util.concurrent.ConcurrentHashMap

object a_2 {
    private val locks = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun g(file: File): Any = locks.getOrPut(file.absolutePath) { Any() }
}
