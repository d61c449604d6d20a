// Stands in for a purchases SDK suspend lambda under a shrunk name: kind 1 reads a cached remote-config topic.
package o6

import kotlin.coroutines.Continuation

class d0_2(private val repository: h6.k.Repository, private val topic: n0_2, completion: Continuation<*>?, kind: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = repository.cache[topic]
}
