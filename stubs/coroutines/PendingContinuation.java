// Stands in for kotlin.coroutines.Continuation under a readable name.
package coroutines;

public interface PendingContinuation extends kotlin.coroutines.Continuation<Object> {
}
