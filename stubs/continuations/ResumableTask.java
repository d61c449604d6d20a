// Stands in for kotlinx.coroutines.CancellableContinuation under a readable name: resumeOn() is resumeUndispatched().
package continuations;

public interface ResumableTask extends kotlinx.coroutines.CancellableContinuation {
    default void resumeOn(dispatchers.MainDispatcher dispatcher, Object value) {
        resumeUndispatched(dispatcher, value);
    }
}
