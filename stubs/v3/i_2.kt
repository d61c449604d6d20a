// Stands in for androidx.datastore.core's AtomicInt under a shrunk name: b is the counter.
package v3

import java.util.concurrent.atomic.AtomicInteger

class i_2 {
    @JvmField val b = AtomicInteger()
}
