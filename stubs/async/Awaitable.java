// Stands in for kotlinx.coroutines.Deferred.await under a readable name.
package async;

public interface Awaitable {
    Object await(kotlin.coroutines.Continuation continuation);
}
