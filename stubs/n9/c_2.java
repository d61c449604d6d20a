// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: n() is invokeSuspend().
package n9;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object n(Object result) throws Throwable;

    @Override
    protected final Object invokeSuspend(Object result) {
        return i_2.run(this::n, result);
    }
}
