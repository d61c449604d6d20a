// Stands in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name: t() is initCancellability(), s() is getResult().
package ha;

import kotlin.coroutines.Continuation;

public class l_2 extends kotlinx.coroutines.CancellableContinuationImpl {
    public l_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }
}
