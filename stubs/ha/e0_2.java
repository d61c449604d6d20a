// Stands in for kotlinx.coroutines.Job under a shrunk name: t() is join().
package ha;

import kotlin.coroutines.Continuation;

public interface e0_2 extends kotlinx.coroutines.Job {
    default Object t(Continuation continuation) {
        return join(continuation);
    }
}
