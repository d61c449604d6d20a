// Stands in for kotlinx.coroutines.CancellableContinuationImpl under a readable name: prepare() is initCancellability(), result() is getResult().
package async;

import kotlin.coroutines.Continuation;

public final class CancellableCall extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableCall(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public Object result() {
        return getResult();
    }
}
