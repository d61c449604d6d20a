// Stands in for kotlinx.coroutines.CancellableContinuationImpl under a readable name: prepare() is initCancellability(), result() is getResult().
package async;

public final class CancellableCall extends ha.l_2 {
    public CancellableCall(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }

    public void prepare() {
        t();
    }

    public Object result() {
        return s();
    }
}
