// Stands in for merged Kotlin function references under a shrunk name: kind 8 is a rewards client's logFailureToLogcat(String, Boolean).
package d7

import kotlin.jvm.internal.FunctionReferenceImpl

class h_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    unused: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(message: Any?, error: Any?): Any? {
        (boundReceiver as w5.p).logFailureToLogcat(message as String, error as Boolean)
        return Unit
    }
}
